/*
 * Shows an AgentTeam's name in the single TextView that forms the root of a list-row layout.
 * setAgentTeam, reached directly or through setVariable with id 4, stores the team, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * writes the name to the view. The constructor calls invalidateAll, so the first pass runs even
 * before any team is set and leaves the text null.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.domain.entity.agent.AgentTeam;

public class AgentTeamListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView nameView;
    // variables
    private AgentTeam agentTeam;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public AgentTeamListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One binding slot: slot 0 is the root itself, cast to TextView below, so the layout's
        // root must be a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass; executeBindings tests mask 0x3, so it refreshes the name
            // whether this bit or the team bit 0x1 is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setAgentTeam((AgentTeam) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setAgentTeam(AgentTeam agentTeam) {
        this.agentTeam = agentTeam;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and gets its own rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String agentTeamName = null;
        // variable values
        AgentTeam agentTeam = this.agentTeam;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no team the name stays null, so the text is cleared.
                if (agentTeam != null) {
                    agentTeamName = agentTeam.name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, agentTeamName);
        }
    }

    public static AgentTeamListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not tagged as this layout's root, throwing RuntimeException with the tag
        // it found.
        if (!"layout/agent_team_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AgentTeamListItemBinding(bindingComponent, view);
    }
}
