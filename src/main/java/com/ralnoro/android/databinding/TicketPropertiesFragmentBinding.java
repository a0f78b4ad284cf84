/*
 * Binds a TicketDetailsState to the ticket properties screen. The constructor resolves 45 views
 * once. setDetails stores the state and records a dirty bit, and executeBindings later reads the
 * state and pushes text, visibility, avatar, star and urgency values into the views. Dirty bits
 * live in mDirtyFlags under the instance lock; executeBindings snapshots and clears them, then
 * adds more bits to its local copy to choose which state getters to call. A null state shows as a
 * blank form: department, team, status, workflow, product, category and person name all show the
 * pick prompt, and the person, extra and team visibility rows are forced visible.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsState;

public class TicketPropertiesFragmentBinding extends ViewDataBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 21–44 for views found by id; executeBindings never writes these
   * views, so they are exposed only as fields.
   */
  private static final SparseIntArray sViewsWithIds;

  static {

    // Slots 0–20 are absent from this table; they hold the views that receive bound values and are
    // set up in the constructor.
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.peopleLabel, 21);

    sViewsWithIds.put(R.id.agentLabel, 22);

    sViewsWithIds.put(R.id.teamLabel, 23);

    sViewsWithIds.put(R.id.followersLayout, 24);

    sViewsWithIds.put(R.id.followersTitle, 25);

    sViewsWithIds.put(R.id.followers, 26);

    sViewsWithIds.put(R.id.dividerProperties, 27);

    sViewsWithIds.put(R.id.propertiesSectionLabel, 28);

    sViewsWithIds.put(R.id.departmentLabel, 29);

    sViewsWithIds.put(R.id.statusLabel, 30);

    sViewsWithIds.put(R.id.labelsLayout, 31);

    sViewsWithIds.put(R.id.labelsTitle, 32);

    sViewsWithIds.put(R.id.labels, 33);

    sViewsWithIds.put(R.id.starLabel, 34);

    sViewsWithIds.put(R.id.referenceLabel, 35);

    sViewsWithIds.put(R.id.productLabel, 36);

    sViewsWithIds.put(R.id.workflowLabel, 37);

    sViewsWithIds.put(R.id.categoryLabel, 38);

    sViewsWithIds.put(R.id.dividerCustomFields, 39);

    sViewsWithIds.put(R.id.customFieldsLayout, 40);

    sViewsWithIds.put(R.id.dividerDates, 41);

    sViewsWithIds.put(R.id.datesSectionLabel, 42);

    sViewsWithIds.put(R.id.createdAtLabel, 43);

    sViewsWithIds.put(R.id.lastReplyLabel, 44);

  }

  // views

  public final android.widget.TextView agentLabel;

  public final android.support.constraint.ConstraintLayout agentLayout;

  public final com.ralnoro.android.presentation.widget.PersonImageView avatar;

  public final android.widget.TextView categoryLabel;

  public final android.widget.TextView categoryValue;

  public final android.widget.TextView createdAtLabel;

  private final android.widget.TextView createdAtValue;

  public final android.widget.LinearLayout customFieldsLayout;

  public final android.widget.TextView datesSectionLabel;

  public final android.widget.TextView departmentLabel;

  public final android.widget.TextView departmentValue;

  public final android.view.View dividerCustomFields;

  public final android.view.View dividerDates;

  public final android.view.View dividerProperties;

  public final android.widget.TextView extraValue;

  public final com.google.android.flexbox.FlexboxLayout followers;

  public final android.support.constraint.ConstraintLayout followersLayout;

  public final android.widget.TextView followersTitle;

  public final com.google.android.flexbox.FlexboxLayout labels;

  public final android.support.constraint.ConstraintLayout labelsLayout;

  public final android.widget.TextView labelsTitle;

  public final android.widget.TextView lastReplyLabel;

  private final android.widget.TextView lastReplyValue;

  private final android.support.v4.widget.NestedScrollView mboundView0;

  /**
   * mboundView1 is the progress bar driven by the state's loading flag.
   */
  private final android.widget.ProgressBar mboundView1;

  /**
   * mboundView2 is the progress bar driven by agent loading, always in the opposite state to
   * agentLayout.
   */
  private final android.widget.ProgressBar mboundView2;

  public final android.widget.TextView peopleLabel;

  public final android.widget.TextView personName;

  public final android.widget.TextView personValue;

  public final android.widget.TextView productLabel;

  public final android.widget.TextView productValue;

  public final android.widget.TextView propertiesSectionLabel;

  public final android.widget.TextView referenceLabel;

  public final android.widget.TextView referenceValue;

  public final android.widget.ImageView starIcon;

  public final android.widget.TextView starLabel;

  public final android.widget.TextView statusLabel;

  public final android.widget.TextView teamLabel;

  public final android.widget.TextView teamValue;

  public final android.widget.TextView teamVisibilityValue;

  public final android.widget.TextView ticketNumberValue;

  public final android.support.constraint.ConstraintLayout ticketNumberLayout;

  public final android.widget.TextView titleValue;

  public final android.widget.TextView workflowLabel;

  public final android.widget.TextView workflowValue;

  // variables
  private com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsState mDetails;

  /**
   * Bit 0x1 means setDetails was called and 0x2 means invalidateAll; executeBindings does work
   * only when one of the two is set. The initial -1 marks everything dirty until the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  /**
   * Resolves all 45 slots in one pass over the view tree, casts each to its widget type, and ends
   * with invalidateAll so a first binding pass is scheduled even if setDetails is never called;
   * with details still null that pass shows the blank form.
   */
  public TicketPropertiesFragmentBinding(DataBindingComponent bindingComponent,final View root) {
    super(bindingComponent, root, 0);

    final Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);

    // Each view that takes a bound value (slots 0–20) has its tag cleared once found; the
    // id-mapped views in slots 21–44 are not touched.
    this.avatar = ((com.ralnoro.android.presentation.widget.PersonImageView) bindings[2]);
    this.avatar.setTag(null);

    this.agentLabel = ((android.widget.TextView) bindings[22]);

    this.agentLayout = ((android.support.constraint.ConstraintLayout) bindings[1]);
    this.agentLayout.setTag(null);

    this.personName = ((android.widget.TextView) bindings[3]);
    this.personName.setTag(null);

    this.categoryLabel = ((android.widget.TextView) bindings[38]);

    this.categoryValue = ((android.widget.TextView) bindings[16]);
    this.categoryValue.setTag(null);

    this.createdAtLabel = ((android.widget.TextView) bindings[43]);

    this.createdAtValue = ((android.widget.TextView) bindings[18]);
    this.createdAtValue.setTag(null);

    this.customFieldsLayout = ((android.widget.LinearLayout) bindings[40]);

    this.datesSectionLabel = ((android.widget.TextView) bindings[42]);

    this.departmentLabel = ((android.widget.TextView) bindings[29]);

    this.departmentValue = ((android.widget.TextView) bindings[6]);
    this.departmentValue.setTag(null);

    this.dividerCustomFields = ((android.view.View) bindings[39]);

    this.dividerDates = ((android.view.View) bindings[41]);

    this.dividerProperties = ((android.view.View) bindings[27]);

    this.extraValue = ((android.widget.TextView) bindings[10]);
    this.extraValue.setTag(null);

    this.followers = ((com.google.android.flexbox.FlexboxLayout) bindings[26]);

    this.followersLayout = ((android.support.constraint.ConstraintLayout) bindings[24]);

    this.followersTitle = ((android.widget.TextView) bindings[25]);

    this.labels = ((com.google.android.flexbox.FlexboxLayout) bindings[33]);

    this.labelsLayout = ((android.support.constraint.ConstraintLayout) bindings[31]);

    this.labelsTitle = ((android.widget.TextView) bindings[32]);

    this.lastReplyLabel = ((android.widget.TextView) bindings[44]);

    this.lastReplyValue = ((android.widget.TextView) bindings[19]);
    this.lastReplyValue.setTag(null);

    this.mboundView0 = ((android.support.v4.widget.NestedScrollView) bindings[0]);
    this.mboundView0.setTag(null);

    this.mboundView1 = ((android.widget.ProgressBar) bindings[17]);
    this.mboundView1.setTag(null);

    this.mboundView2 = ((android.widget.ProgressBar) bindings[20]);
    this.mboundView2.setTag(null);

    this.peopleLabel = ((android.widget.TextView) bindings[21]);

    this.personValue = ((android.widget.TextView) bindings[5]);
    this.personValue.setTag(null);

    this.productLabel = ((android.widget.TextView) bindings[36]);

    this.productValue = ((android.widget.TextView) bindings[14]);
    this.productValue.setTag(null);

    this.propertiesSectionLabel = ((android.widget.TextView) bindings[28]);

    this.referenceLabel = ((android.widget.TextView) bindings[35]);

    this.referenceValue = ((android.widget.TextView) bindings[13]);
    this.referenceValue.setTag(null);

    this.starIcon = ((android.widget.ImageView) bindings[11]);
    this.starIcon.setTag(null);

    this.starLabel = ((android.widget.TextView) bindings[34]);

    this.statusLabel = ((android.widget.TextView) bindings[30]);

    this.teamLabel = ((android.widget.TextView) bindings[23]);

    this.teamValue = ((android.widget.TextView) bindings[4]);
    this.teamValue.setTag(null);

    this.teamVisibilityValue = ((android.widget.TextView) bindings[12]);
    this.teamVisibilityValue.setTag(null);

    this.ticketNumberLayout = ((android.support.constraint.ConstraintLayout) bindings[8]);
    this.ticketNumberLayout.setTag(null);

    this.ticketNumberValue = ((android.widget.TextView) bindings[9]);
    this.ticketNumberValue.setTag(null);

    this.titleValue = ((android.widget.TextView) bindings[7]);
    this.titleValue.setTag(null);

    this.workflowLabel = ((android.widget.TextView) bindings[37]);

    this.workflowValue = ((android.widget.TextView) bindings[15]);
    this.workflowValue.setTag(null);

    // Attaches this binding to the root view before the first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 17 :
        setDetails((com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsState) variable);
        break;
      default :
        variableSet = false;
        break;
    }
    return variableSet;
  }

  /**
   * The reference is stored before the lock is taken, then bit 0x1 is set, listeners for id 17 are
   * notified and a rebind is requested. The views change only when executeBindings runs later.
   * Null is accepted and rebinds the blank form.
   */
  public void setDetails(com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsState Details) {
    this.mDetails = Details;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  public com.ralnoro.android.presentation.section.tickets.details.factory.TicketDetailsState getDetails() {
    return mDetails;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen together under the lock, so no bit set by another thread can fall
    // between them and be lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Ticket ticket = null;
    TicketCategory category = null;
    Star star = null;
    boolean teamVisibilityShown = false;
    boolean personShown = false;
    TicketDetailsState details = mDetails;
    boolean statusMissing = false;
    boolean extraShown = false;
    String categoryTitle = null;
    String ref;
    String firstName;
    boolean personMissing;
    String lastReplyText;
    String lastName;
    int loadingVisibility;
    String createdAtText;
    int urgency;
    int agentProgressVisibility;
    boolean categoryMissing;
    String urgencyText;
    int urgencyLayoutVisibility;
    int agentLayoutVisibility;
    boolean isAgent;
    Person person;
    boolean detailsMissing;
    Avatar agentAvatar;
    // Either 0x1 or 0x2 recomputes the whole screen; there is no per-field partial update.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean urgencyShown;
      FullTicket fullTicket;
      Integer urgencyValue;
      boolean loading;
      boolean agentLoading;
      if (details != null) {
        urgencyValue = details.getUrgency();
        category = details.getCategory();
        star = details.getStar();
        fullTicket = details.getTicket();
        person = details.getAgent();
        urgencyShown = details.showUrgency();
        agentLoading = details.isAgentLoading();
        loading = details.isLoading();
      } else {
        loading = false;
        agentLoading = false;
        urgencyShown = false;
        person = null;
        urgencyValue = null;
        fullTicket = null;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (urgencyShown) {
          dirtyFlags |= 0x2000000000L;
        } else {
          dirtyFlags |= 0x1000000000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (agentLoading) {
          dirtyFlags = dirtyFlags | 0x8000L | 0x800000000L;
        } else {
          dirtyFlags = dirtyFlags | 0x4000L | 0x400000000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (loading) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }
      detailsMissing = details == null;
      // the set bits decide which of the lookups below run
      if ((dirtyFlags & 0x3L) != 0) {
        // With a null state the missing-side bits are set, so none of the showPerson, showExtra,
        // showTeamVisibility, department, team, status, workflow or product getters runs below.
        // With a state present, 0x4, 0x10, 0x10000, 0x100, 0x1000, 0x400000, 0x10000000 and
        // 0x100000000000 enable exactly those calls, in that order.
        if (detailsMissing) {
          dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x200L | 0x2000L | 0x20000L | 0x800000L | 0x20000000L | 0x200000000000L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x100L | 0x1000L | 0x10000L | 0x400000L | 0x10000000L | 0x100000000000L;
        }
      }
      // safeUnbox turns a null urgency into 0, so ticketNumberValue still shows "0"; for example
      // getUrgency() = 7 gives the text "7" and passes 7 to setUrgencyStyle.
      urgency = DynamicUtil.safeUnbox(urgencyValue);
      categoryMissing = category == null;
      personMissing = person == null;
      urgencyLayoutVisibility = urgencyShown ? android.view.View.VISIBLE : android.view.View.GONE;
      // agentLoading true hides agentLayout and shows the agent progress bar; false does the
      // reverse.
      agentLayoutVisibility = agentLoading ? android.view.View.GONE : android.view.View.VISIBLE;
      agentProgressVisibility = agentLoading ? android.view.View.VISIBLE : android.view.View.GONE;
      loadingVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
      if ((dirtyFlags & 0x3L) != 0) {
        // Bit 0x40 lets the category title be read below; a null category leaves categoryTitle
        // null, and the pick prompt replaces it.
        if (categoryMissing) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Bit 0x4000000 is set only for a non-null person and gates the person.name() call used
        // for personName.
        if (personMissing) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        }
      }
      // ticket stays null when the state has no FullTicket, which leaves ref null and both dates
      // at 0.
      if (fullTicket != null) {
        ticket = fullTicket.ticket();
      }
      if (person != null) {
        firstName = person.firstName();
        isAgent = person.isAgent();
        lastName = person.lastName();
        agentAvatar = person.avatar();
      } else {
        agentAvatar = null;
        lastName = null;
        isAgent = false;
        firstName = null;
      }
      urgencyText = String.valueOf(urgency);
      Long dateCreated;
      Long dateLastUserReply;
      if (ticket != null) {
        dateCreated = ticket.dateCreated();
        ref = ticket.ref();
        dateLastUserReply = ticket.dateLastUserReply();
      } else {
        dateLastUserReply = null;
        ref = null;
        dateCreated = null;
      }
      // Null dates unbox to 0 and are still formatted, not skipped; for example a null
      // dateLastUserReply puts formatDate(0) into lastReplyValue.
      long createdAtMillis = DynamicUtil.safeUnbox(dateCreated);
      long lastReplyMillis = DynamicUtil.safeUnbox(dateLastUserReply);
      createdAtText = com.ralnoro.android.presentation.FormatUtils.formatDate(createdAtMillis);
      lastReplyText = com.ralnoro.android.presentation.FormatUtils.formatDate(lastReplyMillis);
    } else {
      ref = null;
      firstName = null;
      personMissing = false;
      lastReplyText = null;
      star = null;
      category = null;
      detailsMissing = false;
      lastName = null;
      loadingVisibility = 0;
      createdAtText = null;
      agentProgressVisibility = 0;
      urgencyText = null;
      agentAvatar = null;
      person = null;
      categoryMissing = false;
      urgencyLayoutVisibility = 0;
      isAgent = false;
      agentLayoutVisibility = 0;
      urgency = 0;
    }
    String status;
    // This first status read only decides statusMissing; the text is read again further down once
    // bit 0x4000000000 marks it present.
    if ((dirtyFlags & 0x400000L) != 0) {
      if (details != null) {
        status = details.getStatus();
      } else {
        status = null;
      }
      statusMissing = status == null;
    } else {
      status = null;
    }
    // person.name() feeds the name text, separate from the first and last names given to the
    // avatar; a null person yields null here, and the pick prompt replaces it below.
    String personNameText = (dirtyFlags & 0x4000000L) != 0 && person != null ? person.name() : null;
    boolean productMissing;
    Product product;
    // Same two-step shape as status: this read sets productMissing, and a later bit (0x100000000)
    // triggers the title read. Workflow (0x10000000 then 0x40000000), department (0x100 then
    // 0x400) and team (0x1000 then 0x40000000000) follow the same pattern.
    if ((dirtyFlags & 0x100000000000L) != 0) {
      if (details != null) {
        product = details.getProduct();
      } else {
        product = null;
      }
      productMissing = product == null;
    } else {
      productMissing = false;
      product = null;
    }
    boolean workflowMissing;
    Workflow workflow;
    if ((dirtyFlags & 0x10000000L) != 0) {
      if (details != null) {
        workflow = details.getWorkflow();
      } else {
        workflow = null;
      }
      workflowMissing = workflow == null;
    } else {
      workflowMissing = false;
      workflow = null;
    }
    boolean departmentMissing;
    Department department;
    if ((dirtyFlags & 0x100L) != 0) {
      if (details != null) {
        department = details.getDepartment();
      } else {
        department = null;
      }
      departmentMissing = department == null;
    } else {
      department = null;
      departmentMissing = false;
    }
    // These flags keep their false declarations unless their bit is set and details is non-null.
    if ((dirtyFlags & 0x10000L) != 0 && details != null) {
      teamVisibilityShown = details.showTeamVisibility();
    }
    if ((dirtyFlags & 0x4L) != 0 && details != null) {
      personShown = details.showPerson();
    }
    boolean teamMissing;
    AgentTeam team;
    if ((dirtyFlags & 0x1000L) != 0) {
      if (details != null) {
        team = details.getTeam();
      } else {
        team = null;
      }
      teamMissing = team == null;
    } else {
      team = null;
      teamMissing = false;
    }
    if ((dirtyFlags & 0x10L) != 0 && details != null) {
      extraShown = details.showExtra();
    }
    if ((dirtyFlags & 0x40L) != 0 && category != null) {
      categoryTitle = category.title();
    }
    String categoryText;
    int personVisibility;
    int extraVisibility;
    int teamVisibilityVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null state overrides the derived flags: the person, extra and team visibility rows
      // become visible, and department, team, status, workflow and product all count as missing.
      if (detailsMissing) {
        personShown = true;
      }
      if (detailsMissing) {
        extraShown = true;
      }
      categoryText = categoryMissing ? categoryValue.getResources().getString(R.string.create_ticket_click_to_pick) : categoryTitle;
      if (detailsMissing) {
        departmentMissing = true;
      }
      if (detailsMissing) {
        teamMissing = true;
      }
      if (detailsMissing) {
        teamVisibilityShown = true;
      }
      if (detailsMissing) {
        statusMissing = true;
      }
      // Replaces the name read above whenever person is null, which includes the null-state case.
      if (personMissing) {
        personNameText = this.personName.getResources().getString(R.string.create_ticket_click_to_pick);
      }
      if (detailsMissing) {
        workflowMissing = true;
      }
      if (detailsMissing) {
        productMissing = true;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (personShown) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (extraShown) {
          dirtyFlags |= 0x2000000L;
        } else {
          dirtyFlags |= 0x1000000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // On the present side of each pair below, 0x400 (department), 0x40000000000 (team),
        // 0x4000000000 (status), 0x40000000 (workflow) and 0x100000000 (product) each enable the
        // matching text read further down.
        if (departmentMissing) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (teamMissing) {
          dirtyFlags |= 0x80000000000L;
        } else {
          dirtyFlags |= 0x40000000000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (teamVisibilityShown) {
          dirtyFlags |= 0x20000000000L;
        } else {
          dirtyFlags |= 0x10000000000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (statusMissing) {
          dirtyFlags |= 0x8000000000L;
        } else {
          dirtyFlags |= 0x4000000000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (workflowMissing) {
          dirtyFlags |= 0x80000000L;
        } else {
          dirtyFlags |= 0x40000000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (productMissing) {
          dirtyFlags |= 0x200000000L;
        } else {
          dirtyFlags |= 0x100000000L;
        }
      }
      // Hidden rows use GONE, not INVISIBLE, so they take no space in the layout.
      personVisibility = personShown ? android.view.View.VISIBLE : android.view.View.GONE;
      extraVisibility = extraShown ? android.view.View.VISIBLE : android.view.View.GONE;
      teamVisibilityVisibility = teamVisibilityShown ? android.view.View.VISIBLE : android.view.View.GONE;
    } else {
      productMissing = false;
      teamVisibilityVisibility = 0;
      workflowMissing = false;
      personNameText = null;
      extraVisibility = 0;
      statusMissing = false;
      personVisibility = 0;
      teamMissing = false;
      departmentMissing = false;
      categoryText = null;
    }
    // On the missing side, status keeps the null from the first read, and the prompt replaces it
    // below.
    if ((dirtyFlags & 0x4000000000L) != 0 && details != null) {
      status = details.getStatus();
    }
    String productTitle;
    // The product is fetched from details again before its title is taken, even though the
    // presence check already read it.
    if ((dirtyFlags & 0x100000000L) != 0) {
      if (details != null) {
        product = details.getProduct();
      }
      if (product != null) {
        productTitle = product.title();
      } else {
        productTitle = null;
      }
    } else {
      productTitle = null;
    }
    String workflowTitle;
    if ((dirtyFlags & 0x40000000L) != 0) {
      if (details != null) {
        workflow = details.getWorkflow();
      }
      if (workflow != null) {
        workflowTitle = workflow.title();
      } else {
        workflowTitle = null;
      }
    } else {
      workflowTitle = null;
    }
    String departmentTitle;
    if ((dirtyFlags & 0x400L) != 0) {
      if (details != null) {
        department = details.getDepartment();
      }
      if (department != null) {
        departmentTitle = department.title();
      } else {
        departmentTitle = null;
      }
    } else {
      departmentTitle = null;
    }
    String teamName;
    if ((dirtyFlags & 0x40000000000L) != 0) {
      if (details != null) {
        team = details.getTeam();
      }
      if (team != null) {
        teamName = team.name();
      } else {
        teamName = null;
      }
    } else {
      teamName = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // missing values show the pick prompt instead
      if (departmentMissing) {
        departmentTitle = departmentValue.getResources().getString(R.string.create_ticket_click_to_pick);
      }
      if (workflowMissing) {
        workflowTitle = workflowValue.getResources().getString(R.string.create_ticket_click_to_pick);
      }
      if (productMissing) {
        productTitle = productValue.getResources().getString(R.string.create_ticket_click_to_pick);
      }
      // The status text, or its prompt, goes into titleValue, and the prompt is resolved through
      // titleValue's resources.
      if (statusMissing) {
        status = titleValue.getResources().getString(R.string.create_ticket_click_to_pick);
      }
      if (teamMissing) {
        teamName = teamValue.getResources().getString(R.string.create_ticket_click_to_pick);
      }
    } else {
      teamName = null;
      status = null;
      productTitle = null;
      workflowTitle = null;
      departmentTitle = null;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Views are written only on a full rebind; with no dirty bit the method returns having
      // changed nothing. For a null person the avatar gets null, null, false and null through its
      // four setters.
      this.avatar.setAvatar(agentAvatar);
      this.avatar.setFirstName(firstName);
      this.avatar.setIsAgent(isAgent);
      this.avatar.setLastName(lastName);
      TextViewBindingAdapter.setText(this.personName, personNameText);
      TextViewBindingAdapter.setText(this.categoryValue, categoryText);
      TextViewBindingAdapter.setText(this.departmentValue, departmentTitle);
      this.agentLayout.setVisibility(agentLayoutVisibility);
      this.mboundView1.setVisibility(loadingVisibility);
      TextViewBindingAdapter.setText(this.createdAtValue, createdAtText);
      TextViewBindingAdapter.setText(this.lastReplyValue, lastReplyText);
      this.mboundView2.setVisibility(agentProgressVisibility);
      this.personValue.setVisibility(personVisibility);
      this.extraValue.setVisibility(extraVisibility);
      this.teamVisibilityValue.setVisibility(teamVisibilityVisibility);
      TextViewBindingAdapter.setText(this.productValue, productTitle);
      TextViewBindingAdapter.setText(this.referenceValue, ref);
      // star is null when the state is null or has no star, and that null is passed to setStarIcon
      // unchanged.
      com.ralnoro.android.presentation.base.ViewBinder.setStarIcon(this.starIcon, star);
      TextViewBindingAdapter.setText(this.titleValue, status);
      TextViewBindingAdapter.setText(this.teamValue, teamName);
      // ticketNumberValue gets the urgency text, and the same view gets setUrgencyStyle with the
      // numeric urgency.
      TextViewBindingAdapter.setText(this.ticketNumberValue, urgencyText);
      com.ralnoro.android.presentation.base.ViewBinder.setUrgencyStyle(this.ticketNumberValue, urgency);
      this.ticketNumberLayout.setVisibility(urgencyLayoutVisibility);
      TextViewBindingAdapter.setText(this.workflowValue, workflowTitle);
    }
  }

  /**
   * Accepts only a view whose tag equals this exact layout string; any other tag, including null,
   * throws RuntimeException showing the tag.
   */
  public static TicketPropertiesFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/ticket_properties_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TicketPropertiesFragmentBinding(bindingComponent, view);
  }
}
