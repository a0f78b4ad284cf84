/*
 * Defines a read-only snapshot of a ticket details panel. Callers build one through the static
 * create method, which returns a TicketPropertiesModel, and read it back only through the abstract
 * getters. The getters are declared in the same order as the model's constructor arguments:
 * fourteen object values followed by six booleans.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;

import java.util.List;
import java.util.Set;

public abstract class TicketDetailsState {
    /**
     * Every argument is forwarded without checks; ticketId is a boxed Integer, so null can be
     * passed here, while the six flags are primitives and always carry a value.
     */
    public static TicketDetailsState create(
            FullTicket ticket,
            List<CustomFieldView> customFieldRenderers,
            Set<String> tags,
            List<Label> labels,
            List<Person> participants,
            Department department,
            Integer ticketId,
            String subject,
            Star rating,
            Person assignee,
            AgentTeam team,
            Product product,
            Workflow workflow,
            TicketCategory category,
            boolean isLocked,
            boolean isClosed,
            boolean isHidden,
            boolean isUrgent,
            boolean isSpam,
            boolean isOverdue
    ) {
        // The model takes the assignee before the rating.
        return new TicketPropertiesModel(
                ticket, customFieldRenderers, tags, labels, participants, department,
                ticketId, subject, assignee, rating, team, product, workflow,
                category, isLocked, isClosed, isHidden, isUrgent, isSpam, isOverdue
        );
    }

    public abstract FullTicket getTicket();
    /**
     * This returns CustomFieldView widgets, so the state holds view objects alongside domain
     * entities.
     */
    public abstract List<CustomFieldView> getItems();
    public abstract Set<String> getTags();
    public abstract List<Label> getLabels();
    public abstract List<Person> getWatchers();
    public abstract Department getDepartment();
    public abstract Integer getUrgency();
    public abstract String getStatus();
    public abstract Person getAgent();
    public abstract Star getStar();
    public abstract AgentTeam getTeam();
    public abstract Product getProduct();
    public abstract Workflow getWorkflow();
    public abstract TicketCategory getCategory();
    /**
     * The six boolean getters sit at the positions the six flags take in the model call; which
     * flag each one returns is decided by the model.
     */
    public abstract boolean isLoading();
    public abstract boolean showExtra();
    public abstract boolean showPerson();
    public abstract boolean showTeamVisibility();
    public abstract boolean showUrgency();
    public abstract boolean isAgentLoading();
}
