/*
 * Turns an Android layout resource id into the data-binding object for a view inflated from that
 * layout, and turns a view tag string back into a layout id. getDataBinder reads only the id,
 * picks that layout's binding class and calls its static bind method with the caller's view and
 * DataBindingComponent. getLayoutId gives a caller that holds only a tag such as
 * "layout/help_fragment_0" the id it can pass to getDataBinder. No state is kept between calls, so
 * calls can come in any order. A miss is reported as null from getDataBinder and as 0 from
 * getLayoutId, and callers must check for these values.
 */
package android.databinding;

import android.view.View;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.AboutFragmentBinding;
import com.ralnoro.android.databinding.ActivityLoginBinding;
import com.ralnoro.android.databinding.MainActivityBinding;
import com.ralnoro.android.databinding.AgentTeamListItemBinding;
import com.ralnoro.android.databinding.AttachedFilesChipBinding;
import com.ralnoro.android.databinding.AttachmentListItemBinding;
import com.ralnoro.android.databinding.AttachmentsPopupBinding;
import com.ralnoro.android.databinding.CcListItemBinding;
import com.ralnoro.android.databinding.ChangeStatusListItemBinding;
import com.ralnoro.android.databinding.ChangeUrgencyListItemBinding;
import com.ralnoro.android.databinding.CreateMessageActivityBinding;
import com.ralnoro.android.databinding.CreateNoteDialogBinding;
import com.ralnoro.android.databinding.CreateOrganizationActivityBinding;
import com.ralnoro.android.databinding.CreatePersonActivityBinding;
import com.ralnoro.android.databinding.CreateTicketActivityBinding;
import com.ralnoro.android.databinding.CrmAddPopupBinding;
import com.ralnoro.android.databinding.CrmContainerFragmentBinding;
import com.ralnoro.android.databinding.CustomFieldCheckboxBinding;
import com.ralnoro.android.databinding.CustomFieldChoiceBinding;
import com.ralnoro.android.databinding.CustomFieldDateBinding;
import com.ralnoro.android.databinding.CustomFieldDescriptionBinding;
import com.ralnoro.android.databinding.CustomFieldRadioButtonBinding;
import com.ralnoro.android.databinding.CustomFieldTextBinding;
import com.ralnoro.android.databinding.CustomFieldTitleBinding;
import com.ralnoro.android.databinding.DepartmentListItemBinding;
import com.ralnoro.android.databinding.DisplayOptionsHintBinding;
import com.ralnoro.android.databinding.FeedbackFragmentBinding;
import com.ralnoro.android.databinding.FilterLabelListItemBinding;
import com.ralnoro.android.databinding.FilterListItemBinding;
import com.ralnoro.android.databinding.FilterListSubItemBinding;
import com.ralnoro.android.databinding.FilterSectionListItemBinding;
import com.ralnoro.android.databinding.FiltersListFragmentBinding;
import com.ralnoro.android.databinding.FollowerListItemBinding;
import com.ralnoro.android.databinding.GroupingListPopupBinding;
import com.ralnoro.android.databinding.GroupingPopupHeaderItemBinding;
import com.ralnoro.android.databinding.GroupingPopupListItemBinding;
import com.ralnoro.android.databinding.HelpFragmentBinding;
import com.ralnoro.android.databinding.InfiniteLoadingBinding;
import com.ralnoro.android.databinding.LabelListItemBinding;
import com.ralnoro.android.databinding.LabelsListFragmentBinding;
import com.ralnoro.android.databinding.ListPopupBinding;
import com.ralnoro.android.databinding.LoginButtonBinding;
import com.ralnoro.android.databinding.LoginInputFieldsBinding;
import com.ralnoro.android.databinding.LogoutDialogBinding;
import com.ralnoro.android.databinding.MacroSetStatusChipsItemBinding;
import com.ralnoro.android.databinding.MacroStatusDropdownItemBinding;
import com.ralnoro.android.databinding.MacrosActionListItemBinding;
import com.ralnoro.android.databinding.MacrosChipsItemBinding;
import com.ralnoro.android.databinding.MacrosDialogBinding;
import com.ralnoro.android.databinding.MacrosListItemBinding;
import com.ralnoro.android.databinding.MagicLinkButtonBinding;
import com.ralnoro.android.databinding.MagicLinkSentBinding;
import com.ralnoro.android.databinding.MassActionStatusListItemBinding;
import com.ralnoro.android.databinding.MessageListItemBinding;
import com.ralnoro.android.databinding.MessagesListFragmentBinding;
import com.ralnoro.android.databinding.NavigationHeaderBinding;
import com.ralnoro.android.databinding.NotImplementedFragmentBinding;
import com.ralnoro.android.databinding.NoteListItemBinding;
import com.ralnoro.android.databinding.NotesListFragmentBinding;
import com.ralnoro.android.databinding.NotificationListItemBinding;
import com.ralnoro.android.databinding.NotificationsContainerFragmentBinding;
import com.ralnoro.android.databinding.NotificationsFragmentBinding;
import com.ralnoro.android.databinding.OrganizationDetailsFragmentBinding;
import com.ralnoro.android.databinding.OrganizationListItemBinding;
import com.ralnoro.android.databinding.OrganizationMemberListItemBinding;
import com.ralnoro.android.databinding.OrganizationMembersListFragmentBinding;
import com.ralnoro.android.databinding.OrganizationsListFragmentBinding;
import com.ralnoro.android.databinding.PeopleListFragmentBinding;
import com.ralnoro.android.databinding.PersonDetailsFragmentBinding;
import com.ralnoro.android.databinding.PersonListItemBinding;
import com.ralnoro.android.databinding.PickAgentTeamActivityBinding;
import com.ralnoro.android.databinding.PickDepartmentActivityBinding;
import com.ralnoro.android.databinding.PickLabelActivityBinding;
import com.ralnoro.android.databinding.PickOrganizationActivityBinding;
import com.ralnoro.android.databinding.PickPersonActivityBinding;
import com.ralnoro.android.databinding.PickProductActivityBinding;
import com.ralnoro.android.databinding.PickTicketCategoryActivityBinding;
import com.ralnoro.android.databinding.PickWorkflowActivityBinding;
import com.ralnoro.android.databinding.ProblemListItemBinding;
import com.ralnoro.android.databinding.ProblemSectionListItemBinding;
import com.ralnoro.android.databinding.ProblemsListFragmentBinding;
import com.ralnoro.android.databinding.ProblemsSectionsDividerBinding;
import com.ralnoro.android.databinding.ProductListItemBinding;
import com.ralnoro.android.databinding.ProfileActivityBinding;
import com.ralnoro.android.databinding.ProfileEmailFieldBinding;
import com.ralnoro.android.databinding.ProfileHeaderBinding;
import com.ralnoro.android.databinding.ProfileTicketListItemBinding;
import com.ralnoro.android.databinding.ProfileTicketsListFragmentBinding;
import com.ralnoro.android.databinding.ReplyInsertLinkDialogBinding;
import com.ralnoro.android.databinding.RichTextEditorListItemBinding;
import com.ralnoro.android.databinding.SearchFragmentBinding;
import com.ralnoro.android.databinding.SetStatusPopupBinding;
import com.ralnoro.android.databinding.SignatureChipsBinding;
import com.ralnoro.android.databinding.SignaturePickPopupBinding;
import com.ralnoro.android.databinding.SnippetCategoryListItemBinding;
import com.ralnoro.android.databinding.SnippetLanguageListItemBinding;
import com.ralnoro.android.databinding.SnippetListItemBinding;
import com.ralnoro.android.databinding.SnippetsDialogBinding;
import com.ralnoro.android.databinding.StarListItemBinding;
import com.ralnoro.android.databinding.StarsListFragmentBinding;
import com.ralnoro.android.databinding.TicketCategoryListItemBinding;
import com.ralnoro.android.databinding.TicketContainerFragmentBinding;
import com.ralnoro.android.databinding.TicketDetailsActivityBinding;
import com.ralnoro.android.databinding.TicketDetailsAddPopupBinding;
import com.ralnoro.android.databinding.TicketDetailsHeaderBinding;
import com.ralnoro.android.databinding.TicketFiltersContainerFragmentBinding;
import com.ralnoro.android.databinding.TicketFiltersGroupingListFragmentBinding;
import com.ralnoro.android.databinding.TicketListFragmentBinding;
import com.ralnoro.android.databinding.TicketListItemBinding;
import com.ralnoro.android.databinding.TicketListItemDeleteBinding;
import com.ralnoro.android.databinding.TicketListItemOptionsBinding;
import com.ralnoro.android.databinding.TicketLockedByBinding;
import com.ralnoro.android.databinding.TicketProblemsListFragmentBinding;
import com.ralnoro.android.databinding.TicketPropertiesFragmentBinding;
import com.ralnoro.android.databinding.TicketStarsListFragmentBinding;
import com.ralnoro.android.databinding.TicketsAddPopupBinding;
import com.ralnoro.android.databinding.TicketsDisplayOptionListItemBinding;
import com.ralnoro.android.databinding.TicketsDisplayOptionTitleListItemBinding;
import com.ralnoro.android.databinding.TicketsDisplayOptionsDialogBinding;
import com.ralnoro.android.databinding.TicketsDisplayOptionsDividerBinding;
import com.ralnoro.android.databinding.TicketsDisplayOptionsSettingsItemBinding;
import com.ralnoro.android.databinding.TicketsMassActionsBinding;
import com.ralnoro.android.databinding.TicketsSortByDialogBinding;
import com.ralnoro.android.databinding.TicketsSortByListItemBinding;
import com.ralnoro.android.databinding.TicketsSortByTitleListItemBinding;
import com.ralnoro.android.databinding.TutorialActivityBinding;
import com.ralnoro.android.databinding.TutorialFragmentBinding;
import com.ralnoro.android.databinding.WorkflowListItemBinding;

/**
 * The class has no access modifier, so only code in the android.databinding package can name it.
 * It has no instance fields, so every result depends only on the arguments and on the constants in
 * R.layout. The two switches link a layout in opposite directions. A layout added to getDataBinder
 * also needs a tag case in getLayoutId before a lookup that starts from a tag can reach its
 * binding class.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant. Java copies its value, 16,
   * into any class in this package that reads it. Those readers must be recompiled if the number
   * changes, or they keep the old value.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * Needs no setup because there are no fields to fill. One instance gives the same answers as any
   * other, so callers can create it once and reuse it.
   */
  public DataBinderMapper() {
  }

  /**
   * The result is chosen only by layoutId. The view is not examined here, so the caller must pass
   * the root view of the layout that the id names. For example, R.layout.help_fragment with a view
   * inflated from help_fragment gives HelpFragmentBinding.bind(view, bindingComponent).
   * bindingComponent is passed on unchanged, including when it is null, so the bind call decides
   * what a null component means. An id with no case gives null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java allows switch case labels only when they are constant expressions. That means each
    // R.layout field used below must be a compile-time constant. Two labels with the same value
    // are a compile error, so no id can reach two binding classes. Each case returns, so control
    // never falls into the next case.
    switch(layoutId) {
      // The cases follow the layout names in alphabetical order only to make them easy to read.
      // Reordering them does not change any result, because each value can match only one label.
      case R.layout.about_fragment: {
        return AboutFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      // The layout file activity_main is bound by MainActivityBinding, not by a class named after
      // the file. A binding class name here therefore cannot be worked out from the layout name
      // alone. Check the import before editing this case.
      case R.layout.activity_main: {
        return MainActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.agent_team_list_item: {
        return AgentTeamListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.attached_files_chip: {
        return AttachedFilesChipBinding.bind(view, bindingComponent);
      }
      case R.layout.attachment_list_item: {
        return AttachmentListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.attachments_popup: {
        return AttachmentsPopupBinding.bind(view, bindingComponent);
      }
      case R.layout.cc_list_item: {
        return CcListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.change_status_list_item: {
        return ChangeStatusListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.change_urgency_list_item: {
        return ChangeUrgencyListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.create_message_activity: {
        return CreateMessageActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.create_note_dialog: {
        return CreateNoteDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.create_organization_activity: {
        return CreateOrganizationActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.create_person_activity: {
        return CreatePersonActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.create_ticket_activity: {
        return CreateTicketActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.crm_add_popup: {
        return CrmAddPopupBinding.bind(view, bindingComponent);
      }
      case R.layout.crm_container_fragment: {
        return CrmContainerFragmentBinding.bind(view, bindingComponent);
      }
      // The seven custom_field_* layouts from here down to custom_field_title each have their own
      // id and their own binding class. A view inflated from custom_field_text must come with
      // R.layout.custom_field_text; passing the id of custom_field_choice would hand that view to
      // CustomFieldChoiceBinding.
      case R.layout.custom_field_checkbox: {
        return CustomFieldCheckboxBinding.bind(view, bindingComponent);
      }
      case R.layout.custom_field_choice: {
        return CustomFieldChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.custom_field_date: {
        return CustomFieldDateBinding.bind(view, bindingComponent);
      }
      case R.layout.custom_field_description: {
        return CustomFieldDescriptionBinding.bind(view, bindingComponent);
      }
      case R.layout.custom_field_radio_button: {
        return CustomFieldRadioButtonBinding.bind(view, bindingComponent);
      }
      case R.layout.custom_field_text: {
        return CustomFieldTextBinding.bind(view, bindingComponent);
      }
      case R.layout.custom_field_title: {
        return CustomFieldTitleBinding.bind(view, bindingComponent);
      }
      case R.layout.department_list_item: {
        return DepartmentListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.display_options_hint: {
        return DisplayOptionsHintBinding.bind(view, bindingComponent);
      }
      case R.layout.feedback_fragment: {
        return FeedbackFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.filter_label_list_item: {
        return FilterLabelListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.filter_list_item: {
        return FilterListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.filter_list_sub_item: {
        return FilterListSubItemBinding.bind(view, bindingComponent);
      }
      case R.layout.filter_section_list_item: {
        return FilterSectionListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.filters_list_fragment: {
        return FiltersListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.follower_list_item: {
        return FollowerListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.grouping_list_popup: {
        return GroupingListPopupBinding.bind(view, bindingComponent);
      }
      case R.layout.grouping_popup_header_item: {
        return GroupingPopupHeaderItemBinding.bind(view, bindingComponent);
      }
      case R.layout.grouping_popup_list_item: {
        return GroupingPopupListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.help_fragment: {
        return HelpFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.infinite_loading: {
        return InfiniteLoadingBinding.bind(view, bindingComponent);
      }
      case R.layout.label_list_item: {
        return LabelListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.labels_list_fragment: {
        return LabelsListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.list_popup: {
        return ListPopupBinding.bind(view, bindingComponent);
      }
      // login_button and login_input_fields have separate ids and separate binding classes.
      // Binding one of them through this method does nothing to a view inflated from the other.
      case R.layout.login_button: {
        return LoginButtonBinding.bind(view, bindingComponent);
      }
      case R.layout.login_input_fields: {
        return LoginInputFieldsBinding.bind(view, bindingComponent);
      }
      case R.layout.logout_dialog: {
        return LogoutDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.macro_set_status_chips_item: {
        return MacroSetStatusChipsItemBinding.bind(view, bindingComponent);
      }
      case R.layout.macro_status_dropdown_item: {
        return MacroStatusDropdownItemBinding.bind(view, bindingComponent);
      }
      case R.layout.macros_action_list_item: {
        return MacrosActionListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.macros_chips_item: {
        return MacrosChipsItemBinding.bind(view, bindingComponent);
      }
      case R.layout.macros_dialog: {
        return MacrosDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.macros_list_item: {
        return MacrosListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.magic_link_button: {
        return MagicLinkButtonBinding.bind(view, bindingComponent);
      }
      case R.layout.magic_link_sent: {
        return MagicLinkSentBinding.bind(view, bindingComponent);
      }
      case R.layout.mass_action_status_list_item: {
        return MassActionStatusListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.message_list_item: {
        return MessageListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.messages_list_fragment: {
        return MessagesListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.navigation_header: {
        return NavigationHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.not_implemented_fragment: {
        return NotImplementedFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.note_list_item: {
        return NoteListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.notes_list_fragment: {
        return NotesListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.notification_list_item: {
        return NotificationListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.notifications_container_fragment: {
        return NotificationsContainerFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.notifications_fragment: {
        return NotificationsFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.organization_details_fragment: {
        return OrganizationDetailsFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.organization_list_item: {
        return OrganizationListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.organization_member_list_item: {
        return OrganizationMemberListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.organization_members_list_fragment: {
        return OrganizationMembersListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.organizations_list_fragment: {
        return OrganizationsListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.people_list_fragment: {
        return PeopleListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.person_details_fragment: {
        return PersonDetailsFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.person_list_item: {
        return PersonListItemBinding.bind(view, bindingComponent);
      }
      // The eight pick_*_activity layouts from here to pick_workflow_activity each go to their own
      // class. The id has to name the exact picker layout that the view was inflated from.
      case R.layout.pick_agent_team_activity: {
        return PickAgentTeamActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.pick_department_activity: {
        return PickDepartmentActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.pick_label_activity: {
        return PickLabelActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.pick_organization_activity: {
        return PickOrganizationActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.pick_person_activity: {
        return PickPersonActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.pick_product_activity: {
        return PickProductActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.pick_ticket_category_activity: {
        return PickTicketCategoryActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.pick_workflow_activity: {
        return PickWorkflowActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.problem_list_item: {
        return ProblemListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.problem_section_list_item: {
        return ProblemSectionListItemBinding.bind(view, bindingComponent);
      }
      // problems_list_fragment and ticket_problems_list_fragment (further down) are different
      // layouts with different ids. A matching word in their names does not make one id work for a
      // view from the other layout.
      case R.layout.problems_list_fragment: {
        return ProblemsListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.problems_sections_divider: {
        return ProblemsSectionsDividerBinding.bind(view, bindingComponent);
      }
      case R.layout.product_list_item: {
        return ProductListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.profile_activity: {
        return ProfileActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.profile_email_field: {
        return ProfileEmailFieldBinding.bind(view, bindingComponent);
      }
      case R.layout.profile_header: {
        return ProfileHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.profile_ticket_list_item: {
        return ProfileTicketListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.profile_tickets_list_fragment: {
        return ProfileTicketsListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.reply_insert_link_dialog: {
        return ReplyInsertLinkDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.rich_text_editor_list_item: {
        return RichTextEditorListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.search_fragment: {
        return SearchFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.set_status_popup: {
        return SetStatusPopupBinding.bind(view, bindingComponent);
      }
      case R.layout.signature_chips: {
        return SignatureChipsBinding.bind(view, bindingComponent);
      }
      case R.layout.signature_pick_popup: {
        return SignaturePickPopupBinding.bind(view, bindingComponent);
      }
      case R.layout.snippet_category_list_item: {
        return SnippetCategoryListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.snippet_language_list_item: {
        return SnippetLanguageListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.snippet_list_item: {
        return SnippetListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.snippets_dialog: {
        return SnippetsDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.star_list_item: {
        return StarListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.stars_list_fragment: {
        return StarsListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_category_list_item: {
        return TicketCategoryListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_container_fragment: {
        return TicketContainerFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_details_activity: {
        return TicketDetailsActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_details_add_popup: {
        return TicketDetailsAddPopupBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_details_header: {
        return TicketDetailsHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_filters_container_fragment: {
        return TicketFiltersContainerFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_filters_grouping_list_fragment: {
        return TicketFiltersGroupingListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_list_fragment: {
        return TicketListFragmentBinding.bind(view, bindingComponent);
      }
      // ticket_list_item, ticket_list_item_delete and ticket_list_item_options are three separate
      // ids. A view from ticket_list_item_options that is passed in with R.layout.ticket_list_item
      // is handed to TicketListItemBinding, because only the int is compared.
      case R.layout.ticket_list_item: {
        return TicketListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_list_item_delete: {
        return TicketListItemDeleteBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_list_item_options: {
        return TicketListItemOptionsBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_locked_by: {
        return TicketLockedByBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_problems_list_fragment: {
        return TicketProblemsListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_properties_fragment: {
        return TicketPropertiesFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.ticket_stars_list_fragment: {
        return TicketStarsListFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_add_popup: {
        return TicketsAddPopupBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_display_option_list_item: {
        return TicketsDisplayOptionListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_display_option_title_list_item: {
        return TicketsDisplayOptionTitleListItemBinding.bind(view, bindingComponent);
      }
      // The tickets_display_options* and tickets_display_option* entries from here to the settings
      // item differ by one letter in their names but are separate resources. Each resolves only
      // through its own constant.
      case R.layout.tickets_display_options_dialog: {
        return TicketsDisplayOptionsDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_display_options_divider: {
        return TicketsDisplayOptionsDividerBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_display_options_settings_item: {
        return TicketsDisplayOptionsSettingsItemBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_mass_actions: {
        return TicketsMassActionsBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_sort_by_dialog: {
        return TicketsSortByDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_sort_by_list_item: {
        return TicketsSortByListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.tickets_sort_by_title_list_item: {
        return TicketsSortByTitleListItemBinding.bind(view, bindingComponent);
      }
      // tutorial_activity and tutorial_fragment are separate ids with separate binding classes.
      // The view passed in decides nothing; only the id does.
      case R.layout.tutorial_activity: {
        return TutorialActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.tutorial_fragment: {
        return TutorialFragmentBinding.bind(view, bindingComponent);
      }
      // This is the last case. A layout added later needs its own case and an import for its
      // binding class. Without one, its id falls through to the null return below.
      case R.layout.workflow_list_item: {
        return WorkflowListItemBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any id that has no case. One such id is 0, which getLayoutId returns on a miss.
    // Android gives no resource the id 0, so the chain getLayoutId("unknown") → 0 →
    // getDataBinder(..., 0) ends here with null.
    return null;
  }

  /**
   * This is the overload for more than one root view. It returns null whatever the component,
   * array or id, including for ids that the single-view overload handles. Callers have to treat a
   * null result as "no binding".
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Neither views nor layoutId is read, so an empty array and a null array both give the same
    // null.
    return null;
  }

  /**
   * Turns a tag string into an R.layout id by exact string comparison. Every tag listed has the
   * form "layout/<layout file name>_0". For example, "layout/help_fragment_0" gives
   * R.layout.help_fragment, which getDataBinder then maps to HelpFragmentBinding. Any other string
   * gives 0.
   */
  int getLayoutId(String tag) {
    // This check has to come before the switch. In Java, a switch on a null String throws
    // NullPointerException. Returning 0 lets a caller with an untagged view get the same result as
    // for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then by equals. The match is exact and
    // case-sensitive, with no trimming and no prefix matching. "Layout/help_fragment_0",
    // "layout/help_fragment_0 " and "layout/help_fragment" all miss and fall through to 0.
    switch(tag) {
      // These cases are in no particular order. Because duplicate String labels will not compile
      // and each case returns, the order never changes which id comes back.
      case "layout/pick_organization_activity_0":
        return R.layout.pick_organization_activity;
      case "layout/create_message_activity_0":
        return R.layout.create_message_activity;
      case "layout/notification_list_item_0":
        return R.layout.notification_list_item;
      case "layout/pick_person_activity_0":
        return R.layout.pick_person_activity;
      case "layout/tutorial_fragment_0":
        return R.layout.tutorial_fragment;
      case "layout/problems_sections_divider_0":
        return R.layout.problems_sections_divider;
      case "layout/profile_email_field_0":
        return R.layout.profile_email_field;
      case "layout/ticket_category_list_item_0":
        return R.layout.ticket_category_list_item;
      // A prefix match is not enough. "layout/ticket_list_item_delete_0" matches only this label
      // and never "layout/ticket_list_item_0", even though the second string's body starts the
      // first.
      case "layout/ticket_list_item_delete_0":
        return R.layout.ticket_list_item_delete;
      case "layout/cc_list_item_0":
        return R.layout.cc_list_item;
      case "layout/help_fragment_0":
        return R.layout.help_fragment;
      case "layout/custom_field_description_0":
        return R.layout.custom_field_description;
      case "layout/macros_list_item_0":
        return R.layout.macros_list_item;
      case "layout/person_details_fragment_0":
        return R.layout.person_details_fragment;
      case "layout/filter_list_item_0":
        return R.layout.filter_list_item;
      case "layout/snippet_language_list_item_0":
        return R.layout.snippet_language_list_item;
      case "layout/attachment_list_item_0":
        return R.layout.attachment_list_item;
      case "layout/navigation_header_0":
        return R.layout.navigation_header;
      case "layout/people_list_fragment_0":
        return R.layout.people_list_fragment;
      case "layout/profile_activity_0":
        return R.layout.profile_activity;
      case "layout/login_button_0":
        return R.layout.login_button;
      // The tag "layout/tickets_sort_by_title_list_item_0" and the tag
      // "layout/tickets_sort_by_list_item_0" (further down) differ by one path segment. They
      // return different ids, which then select different binding classes in getDataBinder.
      case "layout/tickets_sort_by_title_list_item_0":
        return R.layout.tickets_sort_by_title_list_item;
      case "layout/filter_list_sub_item_0":
        return R.layout.filter_list_sub_item;
      case "layout/attachments_popup_0":
        return R.layout.attachments_popup;
      case "layout/notes_list_fragment_0":
        return R.layout.notes_list_fragment;
      case "layout/grouping_list_popup_0":
        return R.layout.grouping_list_popup;
      case "layout/ticket_details_activity_0":
        return R.layout.ticket_details_activity;
      case "layout/feedback_fragment_0":
        return R.layout.feedback_fragment;
      case "layout/macros_dialog_0":
        return R.layout.macros_dialog;
      case "layout/note_list_item_0":
        return R.layout.note_list_item;
      case "layout/pick_product_activity_0":
        return R.layout.pick_product_activity;
      case "layout/pick_department_activity_0":
        return R.layout.pick_department_activity;
      case "layout/change_urgency_list_item_0":
        return R.layout.change_urgency_list_item;
      case "layout/organization_details_fragment_0":
        return R.layout.organization_details_fragment;
      case "layout/pick_ticket_category_activity_0":
        return R.layout.pick_ticket_category_activity;
      case "layout/tickets_mass_actions_0":
        return R.layout.tickets_mass_actions;
      case "layout/tickets_display_options_divider_0":
        return R.layout.tickets_display_options_divider;
      case "layout/custom_field_checkbox_0":
        return R.layout.custom_field_checkbox;
      case "layout/not_implemented_fragment_0":
        return R.layout.not_implemented_fragment;
      case "layout/logout_dialog_0":
        return R.layout.logout_dialog;
      case "layout/about_fragment_0":
        return R.layout.about_fragment;
      case "layout/tickets_display_option_title_list_item_0":
        return R.layout.tickets_display_option_title_list_item;
      case "layout/search_fragment_0":
        return R.layout.search_fragment;
      case "layout/pick_agent_team_activity_0":
        return R.layout.pick_agent_team_activity;
      case "layout/product_list_item_0":
        return R.layout.product_list_item;
      case "layout/macro_set_status_chips_item_0":
        return R.layout.macro_set_status_chips_item;
      case "layout/magic_link_sent_0":
        return R.layout.magic_link_sent;
      case "layout/snippet_list_item_0":
        return R.layout.snippet_list_item;
      case "layout/pick_label_activity_0":
        return R.layout.pick_label_activity;
      case "layout/ticket_container_fragment_0":
        return R.layout.ticket_container_fragment;
      case "layout/ticket_filters_grouping_list_fragment_0":
        return R.layout.ticket_filters_grouping_list_fragment;
      case "layout/ticket_details_add_popup_0":
        return R.layout.ticket_details_add_popup;
      case "layout/create_person_activity_0":
        return R.layout.create_person_activity;
      case "layout/crm_add_popup_0":
        return R.layout.crm_add_popup;
      // The text inside a tag is the layout file name, not the binding class name.
      // "layout/activity_login_0" gives R.layout.activity_login, and getDataBinder then binds it
      // with ActivityLoginBinding.
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/ticket_filters_container_fragment_0":
        return R.layout.ticket_filters_container_fragment;
      case "layout/ticket_details_header_0":
        return R.layout.ticket_details_header;
      case "layout/snippets_dialog_0":
        return R.layout.snippets_dialog;
      case "layout/ticket_problems_list_fragment_0":
        return R.layout.ticket_problems_list_fragment;
      case "layout/follower_list_item_0":
        return R.layout.follower_list_item;
      case "layout/mass_action_status_list_item_0":
        return R.layout.mass_action_status_list_item;
      case "layout/organization_list_item_0":
        return R.layout.organization_list_item;
      case "layout/create_organization_activity_0":
        return R.layout.create_organization_activity;
      case "layout/macros_chips_item_0":
        return R.layout.macros_chips_item;
      case "layout/problem_section_list_item_0":
        return R.layout.problem_section_list_item;
      case "layout/signature_pick_popup_0":
        return R.layout.signature_pick_popup;
      case "layout/ticket_list_item_options_0":
        return R.layout.ticket_list_item_options;
      case "layout/filter_label_list_item_0":
        return R.layout.filter_label_list_item;
      case "layout/tickets_display_option_list_item_0":
        return R.layout.tickets_display_option_list_item;
      case "layout/notifications_fragment_0":
        return R.layout.notifications_fragment;
      case "layout/list_popup_0":
        return R.layout.list_popup;
      case "layout/magic_link_button_0":
        return R.layout.magic_link_button;
      case "layout/person_list_item_0":
        return R.layout.person_list_item;
      case "layout/attached_files_chip_0":
        return R.layout.attached_files_chip;
      case "layout/custom_field_choice_0":
        return R.layout.custom_field_choice;
      case "layout/profile_tickets_list_fragment_0":
        return R.layout.profile_tickets_list_fragment;
      // Here the tag text and the binding class name differ. "layout/activity_main_0" gives
      // R.layout.activity_main, and getDataBinder binds that id with MainActivityBinding.
      // Searching this switch for "main_activity" finds nothing.
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/pick_workflow_activity_0":
        return R.layout.pick_workflow_activity;
      case "layout/ticket_properties_fragment_0":
        return R.layout.ticket_properties_fragment;
      case "layout/profile_ticket_list_item_0":
        return R.layout.profile_ticket_list_item;
      case "layout/organization_members_list_fragment_0":
        return R.layout.organization_members_list_fragment;
      case "layout/label_list_item_0":
        return R.layout.label_list_item;
      // The suffix is part of the key. "layout/ticket_list_item_0" gives
      // R.layout.ticket_list_item, but "layout/ticket_list_item_1" has no case and gives 0.
      case "layout/ticket_list_item_0":
        return R.layout.ticket_list_item;
      case "layout/ticket_locked_by_0":
        return R.layout.ticket_locked_by;
      case "layout/tickets_add_popup_0":
        return R.layout.tickets_add_popup;
      case "layout/problem_list_item_0":
        return R.layout.problem_list_item;
      case "layout/messages_list_fragment_0":
        return R.layout.messages_list_fragment;
      case "layout/login_input_fields_0":
        return R.layout.login_input_fields;
      case "layout/department_list_item_0":
        return R.layout.department_list_item;
      case "layout/labels_list_fragment_0":
        return R.layout.labels_list_fragment;
      case "layout/organizations_list_fragment_0":
        return R.layout.organizations_list_fragment;
      case "layout/create_note_dialog_0":
        return R.layout.create_note_dialog;
      case "layout/stars_list_fragment_0":
        return R.layout.stars_list_fragment;
      case "layout/infinite_loading_0":
        return R.layout.infinite_loading;
      case "layout/notifications_container_fragment_0":
        return R.layout.notifications_container_fragment;
      case "layout/macros_action_list_item_0":
        return R.layout.macros_action_list_item;
      case "layout/create_ticket_activity_0":
        return R.layout.create_ticket_activity;
      case "layout/custom_field_radio_button_0":
        return R.layout.custom_field_radio_button;
      // tutorial_activity and tutorial_fragment (near the top) map to different ids. A tag has to
      // name the exact layout file of the view's root.
      case "layout/tutorial_activity_0":
        return R.layout.tutorial_activity;
      case "layout/custom_field_title_0":
        return R.layout.custom_field_title;
      case "layout/star_list_item_0":
        return R.layout.star_list_item;
      case "layout/grouping_popup_header_item_0":
        return R.layout.grouping_popup_header_item;
      case "layout/tickets_sort_by_dialog_0":
        return R.layout.tickets_sort_by_dialog;
      case "layout/custom_field_date_0":
        return R.layout.custom_field_date;
      case "layout/agent_team_list_item_0":
        return R.layout.agent_team_list_item;
      case "layout/ticket_stars_list_fragment_0":
        return R.layout.ticket_stars_list_fragment;
      case "layout/tickets_display_options_settings_item_0":
        return R.layout.tickets_display_options_settings_item;
      case "layout/grouping_popup_list_item_0":
        return R.layout.grouping_popup_list_item;
      case "layout/profile_header_0":
        return R.layout.profile_header;
      case "layout/tickets_sort_by_list_item_0":
        return R.layout.tickets_sort_by_list_item;
      case "layout/workflow_list_item_0":
        return R.layout.workflow_list_item;
      case "layout/custom_field_text_0":
        return R.layout.custom_field_text;
      case "layout/organization_member_list_item_0":
        return R.layout.organization_member_list_item;
      case "layout/snippet_category_list_item_0":
        return R.layout.snippet_category_list_item;
      case "layout/rich_text_editor_list_item_0":
        return R.layout.rich_text_editor_list_item;
      // "layout/filters_list_fragment_0" and "layout/filter_list_item_0" (further up) differ in
      // the plural and in the suffix. Each resolves only to its own id.
      case "layout/filters_list_fragment_0":
        return R.layout.filters_list_fragment;
      case "layout/set_status_popup_0":
        return R.layout.set_status_popup;
      case "layout/filter_section_list_item_0":
        return R.layout.filter_section_list_item;
      case "layout/crm_container_fragment_0":
        return R.layout.crm_container_fragment;
      case "layout/problems_list_fragment_0":
        return R.layout.problems_list_fragment;
      case "layout/ticket_list_fragment_0":
        return R.layout.ticket_list_fragment;
      case "layout/tickets_display_options_dialog_0":
        return R.layout.tickets_display_options_dialog;
      case "layout/message_list_item_0":
        return R.layout.message_list_item;
      case "layout/display_options_hint_0":
        return R.layout.display_options_hint;
      case "layout/change_status_list_item_0":
        return R.layout.change_status_list_item;
      case "layout/signature_chips_0":
        return R.layout.signature_chips;
      case "layout/reply_insert_link_dialog_0":
        return R.layout.reply_insert_link_dialog;
      // This is the last tag case. A new layout needs a label here in the same "layout/<name>_0"
      // form, or its tag falls through to 0. The id it returns should also have a case in
      // getDataBinder, or the binding lookup gives null.
      case "layout/macro_status_dropdown_item_0":
        return R.layout.macro_status_dropdown_item;
    }
    // 0 is the miss value because Android assigns no resource the id 0. A caller can test for 0
    // without confusing it with a real layout. Passing it on to getDataBinder gives null.
    return 0;
  }

}
