/*
 * Fills the profile header from a ProfileModel and switches between a person view and an
 * organization view by profile type. executeBindings first works out loading and profile type. It
 * then sets a pair of branch bits for each conditional, so later blocks read only the person
 * fields (mask 141960, set when the type is USER) or the organization name (bit 4096, set
 * otherwise). The results drive the avatar, the name-or-organization text, the email text and its
 * visibility, the progress bar and the profile background. setViewModel sets bit 1 and
 * invalidateAll bit 2; every view write needs one of them.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.section.profile.ProfileModel;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.widget.PersonImageView;

public class ProfileHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tab layout is found by id and left for the caller; nothing here binds it.
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    // views
    public final TextView mEmail;
    public final PersonImageView mAvatar;
    private final ConstraintLayout mRoot;
    private final ProgressBar mProgress;
    public final TabLayout mTabs;
    public final TextView mOrganization;
    private ProfileModel mViewModel;
    private long mDirtyFlags = -1;

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 avatar, 2 progress, 3 name-or-organization text, 4 email text, 5 tabs.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mEmail = (TextView) bindings[4];
        this.mEmail.setTag(null);
        this.mAvatar = (PersonImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mProgress = (ProgressBar) bindings[2];
        this.mProgress.setTag(null);
        this.mTabs = (TabLayout) bindings[5];
        this.mOrganization = (TextView) bindings[3];
        this.mOrganization.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for a full invalidation and passes the mask of 3 used throughout
            // executeBindings.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            // Variable id 17 carries the model; other ids are reported as unhandled.
            case 17:
                setViewModel((ProfileModel)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(ProfileModel ProfileModel) {
        mViewModel = ProfileModel;
        synchronized(this) {
            // ORed so a pending invalidation is kept with the new-model bit.
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Person vmPerson = null;
        Organization vmOrganization = null;
        String firstName = null;
        Avatar avatar = null;
        String lastName = null;
        boolean vmIsAgent = false;
        ProfileModel vmProfileModel = this.mViewModel;
        String vmOrganizationName = null;
        FullOrganization vmFullOrganization = null;
        boolean vmShowUserPanel;
        int vmLoadingMProgressAndroidViewViewVISIBLEMProgressAndroidViewViewGONE;
        int vmShowUserPanelAndroidViewViewVISIBLEMEmailAndroidViewViewGONE;
        ProfileType vmProfileType;
        Drawable vmShowUserPanelMAvatarProfileHeaderMAvatarSrcid_organization_suitcaseMAvatarAndroidGraphicsDrawableNull;

        if ((dirtyFlags & 3) != 0) {
            boolean vmLoading;
            // A null model gives a null type and no loading, so the header takes the organization
            // branch with the spinner hidden.
            if(null != vmProfileModel) {
                vmLoading = vmProfileModel.isLoading();
                vmProfileType = vmProfileModel.getProfileType();
            } else {
                vmProfileType = null;
                vmLoading = false;
            }

            if((dirtyFlags & 3) != 0) {
                // Bit 32768 records the loading branch and bit 16384 the other one; the spinner
                // becomes VISIBLE (0) or GONE (8).
                if (vmLoading) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            // read ViewModel.isLoading ? View.VISIBLE : View.GONE
            vmLoadingMProgressAndroidViewViewVISIBLEMProgressAndroidViewViewGONE = vmLoading ? 0 : 8;

            // Only ProfileType.USER counts as a user; any other type, or null, takes the
            // organization branch.
            vmShowUserPanel = vmProfileType == ProfileType.USER;
            if((dirtyFlags & 3) != 0) {
                // Six of these bits (8, 128, 512, 2048, 8192, 131072) add up to 141960, the mask
                // that enables the person reads below.
                if(vmShowUserPanel) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 524288L;
                } else {
                    // Among the non-user bits, 4096 enables the organization name lookup.
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 262144L;
                }
            }

            // read ViewModel.profileType == ProfileType.USER ? View.VISIBLE : View.GONE
            vmShowUserPanelAndroidViewViewVISIBLEMEmailAndroidViewViewGONE = vmShowUserPanel ? 0 : 8;

            // read ViewModel.profileType == ProfileType.USER ? null : @drawable/ic_organization_suitcase
            vmShowUserPanelMAvatarProfileHeaderMAvatarSrcid_organization_suitcaseMAvatarAndroidGraphicsDrawableNull = vmShowUserPanel ?
                    null : getDrawableFromResource(this.mAvatar, R.drawable.ic_organization_suitcase);
        } else {
            // Defaults for when neither bit 1 nor bit 2 is set; they are never applied, because
            // the view writes below need the same bits.
            vmLoadingMProgressAndroidViewViewVISIBLEMProgressAndroidViewViewGONE = 0;
            vmShowUserPanelAndroidViewViewVISIBLEMEmailAndroidViewViewGONE = 0;
            vmShowUserPanelMAvatarProfileHeaderMAvatarSrcid_organization_suitcaseMAvatarAndroidGraphicsDrawableNull = null;
            vmProfileType = null;
            vmShowUserPanel = false;
        }

        // person fields are only read for the branches that were marked above
        String vmShowUserPanelVmPersonNameMOrganizationName;
        String vmShowUserPanelGetIdM6VmPersonPrimaryEmail;
        // Entered only when a USER branch bit is present, so person data is not read for
        // organizations.
        if ((dirtyFlags & 141960L) != 0) {
            FullPerson vmFullPerson = null;
            if(null != vmProfileModel) {
                // A null model or a null FullPerson leaves vmPerson null, so every person value
                // stays null or false.
                vmFullPerson = vmProfileModel.getPerson();
            }
            if(null != vmFullPerson) {
                vmPerson = vmFullPerson.person();
            }

            // Read only under bit 8192 (USER); for other types the organization name is put in
            // this variable further down.
            vmShowUserPanelVmPersonNameMOrganizationName = (dirtyFlags & 8192L) != 0 && null != vmPerson ? vmPerson.name() : null;
            vmShowUserPanelGetIdM6VmPersonPrimaryEmail = (dirtyFlags & 131072L) != 0 && null != vmPerson ? vmPerson.primaryEmail() : null;
            // Each person field is read only if its own USER bit is set and a person exists.
            if ((dirtyFlags & 128L) != 0 && null != vmPerson) {
                firstName = vmPerson.firstName();
            }
            if ((dirtyFlags & 2048L) != 0 && null != vmPerson) {
                avatar = vmPerson.avatar();
            }
            if ((dirtyFlags & 512L) != 0 && null != vmPerson) {
                lastName = vmPerson.lastName();
            }
            if ((dirtyFlags & 8L) != 0 && null != vmPerson) {
                vmIsAgent = vmPerson.isAgent();
            }
        } else {
            vmShowUserPanelGetIdM6VmPersonPrimaryEmail = null;
            vmShowUserPanelVmPersonNameMOrganizationName = null;
        }

        // Set only on the non-user branch. Each step from model to FullOrganization to
        // Organization may be null, which leaves the name null.
        if ((dirtyFlags & 4096L) != 0) {
            if(null != vmProfileModel) {
                vmFullOrganization = vmProfileModel.getOrganization();
            }
            if(null != vmFullOrganization) {
                vmOrganization = vmFullOrganization.organization();
            }
            if(null != vmOrganization) {
                vmOrganizationName = vmOrganization.name();
            }
        }

        boolean vmShowUserPanelVmPersonIsAgent;
        String vmShowUserPanelVmPersonFirstName;
        String vmShowUserPanelVmPersonLastName;
        Avatar vmShowUserPanelVmPersonAvatar;
        // Each value falls back to null or false for non-users, so the avatar gets no person data.
        if ((dirtyFlags & 3) != 0) {
            // read ViewModel.profileType == ProfileType.USER ? ViewModel.person.isAgent : false
            vmShowUserPanelVmPersonIsAgent = vmShowUserPanel ? vmIsAgent : false;
            // read ViewModel.profileType == ProfileType.USER ? ViewModel.person.firstName : null
            vmShowUserPanelVmPersonFirstName = vmShowUserPanel ? firstName : null;
            // read ViewModel.profileType == ProfileType.USER ? ViewModel.person.lastName : null
            vmShowUserPanelVmPersonLastName = vmShowUserPanel ? lastName : null;
            // read ViewModel.profileType == ProfileType.USER ? ViewModel.person.avatar : null
            vmShowUserPanelVmPersonAvatar = vmShowUserPanel ? avatar : null;
            // read ViewModel.profileType == ProfileType.USER ? ViewModel.person.name : ViewModel.organization.name
            if (!vmShowUserPanel) {
                // Example: an organization profile shows its organization's name where a user
                // profile shows the person's name.
                vmShowUserPanelVmPersonNameMOrganizationName = vmOrganizationName;
            }
            // read ViewModel.profileType == ProfileType.USER ? ViewModel.person.primaryEmail : null
            if (!vmShowUserPanel) {
                // Non-users get no email, and the email view is also set to GONE below.
                vmShowUserPanelGetIdM6VmPersonPrimaryEmail = null;
            }
        } else {
            // Placeholders only; with neither bit set, the view writes below are skipped.
            vmShowUserPanelGetIdM6VmPersonPrimaryEmail = null;
            vmShowUserPanelVmPersonNameMOrganizationName = null;
            vmShowUserPanelVmPersonAvatar = null;
            vmShowUserPanelVmPersonLastName = null;
            vmShowUserPanelVmPersonFirstName = null;
            vmShowUserPanelVmPersonIsAgent = false;
        }

        if ((dirtyFlags & 3) != 0) {
            // For users the email text is the person's primary email and the view is VISIBLE (0).
            // For others the text is null and the view is GONE (8).
            TextViewBindingAdapter.setText(this.mEmail, vmShowUserPanelGetIdM6VmPersonPrimaryEmail);
            this.mEmail.setVisibility(vmShowUserPanelAndroidViewViewVISIBLEMEmailAndroidViewViewGONE);

            // Users get a null drawable; other types get the organization suitcase icon.
            ImageViewBindingAdapter.setImageDrawable(this.mAvatar, vmShowUserPanelMAvatarProfileHeaderMAvatarSrcid_organization_suitcaseMAvatarAndroidGraphicsDrawableNull);
            // For non-users the avatar, first name and last name are null and the agent flag is
            // false.
            this.mAvatar.setAvatar(vmShowUserPanelVmPersonAvatar);
            this.mAvatar.setFirstName(vmShowUserPanelVmPersonFirstName);
            this.mAvatar.setIsAgent(vmShowUserPanelVmPersonIsAgent);
            this.mAvatar.setLastName(vmShowUserPanelVmPersonLastName);

            // Receives the raw profile type, which is null when there is no model.
            ViewBinder.setProfileBackground(this.mAvatar, vmProfileType);
            this.mProgress.setVisibility(vmLoadingMProgressAndroidViewViewVISIBLEMProgressAndroidViewViewGONE);
            // Shows the person's name for users and the organization name otherwise; either may be
            // null.
            TextViewBindingAdapter.setText(this.mOrganization, vmShowUserPanelVmPersonNameMOrganizationName);
        }
    }

    public static ProfileHeaderBinding bind(View v, DataBindingComponent parent) {
        // Only a view inflated from profile_header carries this tag; any other tag throws.
        if ("layout/profile_header_0".equals(v.getTag())) {
            return new ProfileHeaderBinding(parent, v);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
    }
}
