package com.ralnoro.android;

import com.google.gson.JsonArray;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.domain.f.agentteams.AgentTeamLoader;
import com.ralnoro.android.domain.fetch.usecases.LoadCustomFieldsUseCase;
import com.ralnoro.android.domain.interactor.load.LoadCustomFields;
import com.ralnoro.android.domain.loaders.CustomFieldLoader;
import com.ralnoro.android.domain.loaders.DepartmentLoader;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.ProductListLoader;
import com.ralnoro.android.domain.loaders.StringFetcher;
import com.ralnoro.android.domain.loaders.TicketCategoryLoader;
import com.ralnoro.android.domain.loaders.TicketFieldsAction;
import com.ralnoro.android.domain.loaders.TicketFieldsMultiAction;
import com.ralnoro.android.domain.loaders.WorkflowFetcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 15: edit a ticket's properties: the pickers' lists, the custom field definitions and the
 * layout script, and the two saves, called as the properties presenter calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketEditJobTest {
    /** The related data the properties presenter asks for with the ticket. */
    private static final List<String> DISPLAY_OPTIONS = Arrays.asList("label_ticket", "person", "department",
            "organization", "ticket_category", "ticket_workflow", "agent_team", "product");

    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        app.signIn();
    }

    @Test
    public void pickersLoadFromCloudAndGiveTheSameFromDiskAfterwards() {
        List<AgentTeam> teams = new AgentTeamLoader(app.io, app.main, app.agentTeams, app.agentTeamPager)
                .load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS).blockingFirst().list();
        assertEquals(Arrays.asList("First line", "Hardware experts"), teams.stream().map(AgentTeam::name).collect(Collectors.toList()));
        assertEquals(teams, new AgentTeamLoader(app.io, app.main, app.agentTeams, app.agentTeamPager)
                .load(DataSource.FROM_DISK, 10, TimeUnit.SECONDS).blockingFirst().list());

        DepartmentLoader departments = new DepartmentLoader(app.io, app.main, app.tickets, app.ticketSettings);
        List<List<Department>> departmentLoads = departments
                .loadDepartments(DataSource.FROM_DISK_THEN_FROM_CLOUD, 1, 200, 10, TimeUnit.SECONDS).toList().blockingGet();
        assertEquals(Collections.emptyList(), departmentLoads.get(0));
        assertEquals(Arrays.asList("Support", "Sales", "Hardware"), departmentLoads.get(1).stream().map(Department::title).collect(Collectors.toList()));
        assertEquals(departmentLoads.get(1), departments.loadDepartments(DataSource.FROM_DISK, 1, 200, 10, TimeUnit.SECONDS).blockingFirst());

        ProductListLoader products = new ProductListLoader(app.io, app.main, app.tickets, app.ticketSettings);
        List<Product> productList = products.load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 1, 200, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(Arrays.asList("Printer X100", "Scanner S2"), productList.stream().map(Product::title).collect(Collectors.toList()));
        assertEquals(productList, products.load(DataSource.FROM_DISK, 1, 200, 10, TimeUnit.SECONDS).blockingFirst());

        WorkflowFetcher workflows = new WorkflowFetcher(app.io, app.main, app.tickets, app.ticketSettings);
        List<Workflow> workflowList = workflows.load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 1, 200, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(Arrays.asList("Standard", "Escalated"), workflowList.stream().map(Workflow::title).collect(Collectors.toList()));
        assertEquals(workflowList, workflows.load(DataSource.FROM_DISK, 1, 200, 10, TimeUnit.SECONDS).blockingFirst());

        TicketCategoryLoader categories = new TicketCategoryLoader(app.io, app.main, app.tickets, app.ticketSettings);
        List<TicketCategory> categoryList = categories.load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(Arrays.asList("Question", "Fault", "Hardware fault"), categoryList.stream().map(TicketCategory::title).collect(Collectors.toList()));
        assertEquals(categoryList, categories.load(DataSource.FROM_DISK, 10, TimeUnit.SECONDS).blockingFirst());
    }

    @Test
    public void loadsCustomFieldDefinitionsAndCachesTheLayoutScript() {
        List<CustomField> ticketFields = new CustomFieldLoader(app.io, app.main, app.tickets, app.ticketSettings)
                .load(DataSource.FROM_CLOUD, 0, 200, 15, TimeUnit.SECONDS).blockingFirst();
        assertEquals(Arrays.asList(101, 102, 103), ticketFields.stream().map(CustomField::id).collect(Collectors.toList()));
        assertEquals(ticketFields, app.ticketSettings.getCustomFields());
        List<CustomField> personFields = new LoadCustomFields(app.io, app.main, app.people)
                .load(0, 200, 15, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Phone", personFields.get(0).title());
        List<CustomField> organizationFields = new LoadCustomFieldsUseCase(app.io, app.main, app.organizations)
                .loadCustomFields(0, 200, 15, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Support plan", organizationFields.get(0).title());

        StringFetcher layout = new StringFetcher(app.io, app.main, app.tickets, app.ticketSettings);
        String script = layout.load(DataSource.FROM_CLOUD, 10, TimeUnit.SECONDS).blockingFirst();
        assertTrue(script.contains("getMatchingFields"));
        assertEquals(script, app.ticketSettings.getTicketTitle());
        assertEquals(script, layout.load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS).blockingFirst());
    }

    @Test
    public void savesPropertiesAndCustomFieldsSoTheServersTicketShowsThem() {
        FullTicketLoader loader = new FullTicketLoader(app.io, app.main, app.tickets, app.ticketPager);
        loader.load(DataSource.FROM_CLOUD, 1, DISPLAY_OPTIONS, 10, TimeUnit.SECONDS).blockingFirst();

        JsonArray labels = new JsonArray();
        labels.add("billing");
        JsonArray cc = new JsonArray();
        cc.add(11);
        Map<String, Object> fields = new HashMap<>();
        fields.put("star", "blue");
        fields.put("agent", 2);
        fields.put("agent_team", 1);
        fields.put("department", 1);
        fields.put("product", 2);
        fields.put("workflow", 2);
        fields.put("category", "");
        fields.put("labels", labels);
        fields.put("status", "awaiting_user");
        fields.put("urgency", 3);
        fields.put("cc", cc);
        new TicketFieldsAction(app.io, app.main, app.tickets).updateFields(1, fields, 10, TimeUnit.SECONDS).blockingAwait();

        JsonArray model = new JsonArray();
        model.add(1011);
        JsonArray plan = new JsonArray();
        plan.add(3012);
        Map<String, Object> ticketFields = new HashMap<>();
        ticketFields.put("101", model);
        ticketFields.put("102", "SN-0815");
        Map<String, Object> userFields = Collections.singletonMap("201", "+1 555 0199");
        Map<String, Object> orgFields = Collections.singletonMap("301", plan);
        new TicketFieldsMultiAction(app.io, app.main, app.tickets)
                .updateMultipleFields(1, ticketFields, userFields, orgFields, 20, TimeUnit.SECONDS).blockingAwait();

        FullTicket saved = loader.load(DataSource.FROM_CLOUD, 1, DISPLAY_OPTIONS, 10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("blue", saved.ticket().star());
        assertEquals("Bob Builder", saved.agent().name());
        assertEquals("First line", saved.agentTeam().name());
        assertEquals("Support", saved.department().title());
        assertEquals("Scanner S2", saved.product().title());
        assertEquals("Escalated", saved.workflow().title());
        assertNull(saved.ticket().category());
        assertEquals(Collections.singletonList("billing"), saved.ticket().labels());
        assertEquals("awaiting_user", saved.ticket().status());
        assertEquals(Integer.valueOf(3), saved.ticket().urgency());
        assertEquals(Collections.singletonList(11), saved.ticket().cc());
        assertEquals(Collections.singletonList(1011), saved.ticket().fields().get("101").valuesList());
        assertEquals("SN-0815", saved.ticket().fields().get("102").value());
        assertEquals("+1 555 0199", saved.person().fields().get("201").value());
        assertEquals(Collections.singletonList(3012), saved.personOrganization().fields().get("301").valuesList());
    }
}
