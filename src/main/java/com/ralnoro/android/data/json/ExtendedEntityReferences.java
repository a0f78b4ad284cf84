/*
 * Converts between JSON and a TicketLinkedData holding nine keyed entity maps. Departments,
 * organizations and persons are keyed by integer. Labels, last-message excerpts, workflows,
 * products, agent teams and ticket categories are keyed by string. ExtendedReferencesAdapter
 * resolves one Gson map adapter per map when it is built. write emits all nine members in a fixed
 * order, and read accepts them in any order, sending each known key to its adapter. read returns
 * an ExtendedEntityReferences assembled from the maps it found.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * The constructor forwards all nine maps to TicketsLinkedData; the argument order there must match
 * the parameter order here, since several maps share the Map<String, ...> shape and a swap would
 * still compile.
 */
final class ExtendedEntityReferences extends TicketsLinkedData {

    ExtendedEntityReferences(
            Map<Integer, Department> departments,
            Map<Integer, Organization> organizations,
            Map<Integer, Person> persons,
            Map<String, Label> labels,
            Map<String, LastMessage> excerpts,
            Map<String, Workflow> workflows,
            Map<String, Product> products,
            Map<String, AgentTeam> agentTeams,
            Map<String, TicketCategory> ticketCategories
    ) {
        super(departments, organizations, persons, labels,excerpts, workflows, products, agentTeams, ticketCategories);
    }

    /**
     * The first five members match the keys of EntityReferences.ReferencesAdapter; the last four,
     * ticket_workflow, product, agent_team and ticket_category, exist only here.
     */
    public static final class ExtendedReferencesAdapter extends TypeAdapter<TicketLinkedData> {
        private final TypeAdapter<Map<Integer, Department>> departmentAdapter;
        private final TypeAdapter<Map<Integer, Organization>> organizationAdapter;
        private final TypeAdapter<Map<Integer, Person>> personAdapter;
        private final TypeAdapter<Map<String, Label>> labelAdapter;
        private final TypeAdapter<Map<String, LastMessage>> excerptAdapter;
        private final TypeAdapter<Map<String, Workflow>> workflowAdapter;
        private final TypeAdapter<Map<String, Product>> productAdapter;
        private final TypeAdapter<Map<String, AgentTeam>> agentTeamAdapter;
        private final TypeAdapter<Map<String, TicketCategory>> categoryAdapter;

        /**
         * The casts are unchecked because getParameterized yields an untyped token; each adapter
         * is looked up once and shared by every later read and write.
         */
        @SuppressWarnings("unchecked")
        public ExtendedReferencesAdapter(Gson gson) {
            this.departmentAdapter = gson.getAdapter((TypeToken<Map<Integer, Department>>) TypeToken.getParameterized(Map.class, Integer.class, Department.class));
            this.organizationAdapter = gson.getAdapter((TypeToken<Map<Integer, Organization>>) TypeToken.getParameterized(Map.class, Integer.class, Organization.class));
            this.personAdapter = gson.getAdapter((TypeToken<Map<Integer, Person>>) TypeToken.getParameterized(Map.class, Integer.class, Person.class));
            this.labelAdapter = gson.getAdapter((TypeToken<Map<String, Label>>) TypeToken.getParameterized(Map.class, String.class, Label.class));
            this.excerptAdapter = gson.getAdapter((TypeToken<Map<String, LastMessage>>) TypeToken.getParameterized(Map.class, String.class, LastMessage.class));
            this.workflowAdapter = gson.getAdapter((TypeToken<Map<String, Workflow>>) TypeToken.getParameterized(Map.class, String.class, Workflow.class));
            this.productAdapter = gson.getAdapter((TypeToken<Map<String, Product>>) TypeToken.getParameterized(Map.class, String.class, Product.class));
            this.agentTeamAdapter = gson.getAdapter((TypeToken<Map<String, AgentTeam>>) TypeToken.getParameterized(Map.class, String.class, AgentTeam.class));
            this.categoryAdapter = gson.getAdapter((TypeToken<Map<String, TicketCategory>>) TypeToken.getParameterized(Map.class, String.class, TicketCategory.class));
        }

        @Override
        public void write(JsonWriter jsonWriter, TicketLinkedData object) throws IOException {
            // A null object is written as JSON null, and read turns a JSON null back into null, so
            // the two stay symmetric.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All nine keys are written, even when a map is null; each name here must match the
            // case label in read or the data will not survive a round trip.
            jsonWriter.beginObject();
            jsonWriter.name("department");
            this.departmentAdapter.write(jsonWriter, object.getDepartment());
            jsonWriter.name("organization");
            this.organizationAdapter.write(jsonWriter, object.getOrganization());
            jsonWriter.name("person");
            this.personAdapter.write(jsonWriter, object.getPerson());
            jsonWriter.name("label_ticket");
            this.labelAdapter.write(jsonWriter, object.getLabelTicket());
            jsonWriter.name("ticket_excerpt");
            this.excerptAdapter.write(jsonWriter, object.getTicketExcerpt());
            jsonWriter.name("ticket_workflow");
            this.workflowAdapter.write(jsonWriter, object.getTicketWorkflow());
            jsonWriter.name("product");
            this.productAdapter.write(jsonWriter, object.getProduct());
            jsonWriter.name("agent_team");
            this.agentTeamAdapter.write(jsonWriter, object.getAgentTeam());
            // The category map is written under ticket_category, while its adapter field is named
            // categoryAdapter; read uses the same key.
            jsonWriter.name("ticket_category");
            this.categoryAdapter.write(jsonWriter, object.getTicketCategory());
            jsonWriter.endObject();
        }

        @Override
        public TicketLinkedData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // Each local starts from its field default of null, so any key that is missing or set
            // to JSON null leaves that map null in the constructed result.
            jsonReader.beginObject();
            Map<Integer, Department> departments = this.departments;
            Map<Integer, Organization> organizations = this.organizations;
            Map<Integer, Person> persons = this.persons;
            Map<String, Label> labels = this.labels;
            Map<String, LastMessage> excerpts = this.excerpts;
            Map<String, Workflow> workflows = this.workflows;
            Map<String, Product> products = this.products;
            Map<String, AgentTeam> agentTeams = this.agentTeams;
            Map<String, TicketCategory> categories = this.categories;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed before the switch for every key, so the map adapters
                // only ever see a non-null value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A continue in a case jumps to the next member of the object; when a key repeats,
                // the later value wins. For example, two agent_team members keep only the second
                // map.
                switch (_name) {
                    case "department" : {
                        departments = this.departmentAdapter.read(jsonReader);
                        continue;
                    }
                    case "organization" : {
                        organizations = this.organizationAdapter.read(jsonReader);
                        continue;
                    }
                    case "person" : {
                        persons = this.personAdapter.read(jsonReader);
                        continue;
                    }
                    case "label_ticket" : {
                        labels = this.labelAdapter.read(jsonReader);
                        continue;
                    }
                    case "ticket_excerpt" : {
                        excerpts = this.excerptAdapter.read(jsonReader);
                        continue;
                    }
                    case "ticket_workflow" : {
                        workflows = this.workflowAdapter.read(jsonReader);
                        continue;
                    }
                    case "product" : {
                        products = this.productAdapter.read(jsonReader);
                        continue;
                    }
                    case "agent_team" : {
                        agentTeams = this.agentTeamAdapter.read(jsonReader);
                        continue;
                    }
                    case "ticket_category" : {
                        categories = this.categoryAdapter.read(jsonReader);
                        continue;
                    }
                    default : {
                        // Skips the whole value of any unrecognized key, including nested objects
                        // and arrays, and then the loop goes on to the next member.
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object here leaves the reader positioned after this value, which a
            // caller parsing an enclosing object needs.
            jsonReader.endObject();
            // The positional arguments follow the constructor's order; categories fills the
            // ticketCategories parameter.
            return new ExtendedEntityReferences(departments,organizations,persons, labels,excerpts,workflows,products,agentTeams,categories);
        }

        private Map<Integer, Department> departments = null;
        private Map<Integer, Organization> organizations = null;
        private Map<Integer, Person> persons = null;
        private Map<String, Label> labels = null;
        private Map<String, LastMessage> excerpts = null;
        private Map<String, Workflow> workflows = null;
        private Map<String, Product> products = null;
        private Map<String, AgentTeam> agentTeams = null;
        private Map<String, TicketCategory> categories = null;
    }
}
