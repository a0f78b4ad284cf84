/*
 * Binds the login screen's views and three included layouts to an error flag and a LoginModel,
 * turning the model's booleans and subtitle into visibilities, enabled states, texts and a
 * drawable. Setters and child-change callbacks only record dirty bits in mDirtyFlags under the
 * object's lock and schedule a rebind. executeBindings later takes and clears those bits, derives
 * the values, writes only the view groups whose inputs changed, and then runs the included
 * bindings. Bits 1, 2 and 4 stand for the magic-link-sent, input-fields and magic-link-button
 * children, 8 for the error flag, 16 for the login state and 32 for a full invalidation, so mask
 * 48 means the model must be reapplied and mask 56 also covers the error flag.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.login.LoginModel;

public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Describes the three layouts included in the root (index 0) and the binding slots 12 to 14
     * their bindings fill; built in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 32; every
     * later read and write happens inside synchronized(this), so bits set from another thread are
     * not lost.
     */
    private long mDirtyFlags = -1L;
    public final ImageView backgroundImage;
    /**
     * Boxed so it can be null; executeBindings treats null as no error.
     */
    private Boolean mHasError;
    /**
     * Until setLoginState is called this is null, and a null model makes every flag read as false.
     */
    private LoginModel mLoginState;
    private boolean mIsTablet;
    public final Button nextButton;
    public final LoginInputFieldsBinding loginInputFields;
    public final ProgressBar loadingIndicator;
    public final MagicLinkButtonBinding magicLinkButton;
    public final MagicLinkSentBinding magicLinkSent;
    private final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Button loginButton;
    public final ConstraintLayout rootLayout;
    public final ImageView helpImage;
    public final TextView helpText;
    public final TextView subtitleText;
    public final ImageView logoImage;
    public final TextView titleText;

    static {
        // Fifteen slots match the count passed to mapBindings; the three arrays pair each include
        // tag with its slot and its layout resource in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {
                "magic_link_sent", "login_input_fields", "magic_link_button"
        }, new int[] {
                12, 13, 14
        }, new int[] {
                R.layout.magic_link_sent, R.layout.login_input_fields,
                R.layout.magic_link_button
        });
        // No view is looked up by id alone; every slot is filled from a binding tag or an include.
        sViewsWithIds = null;
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local field slots, matching localFieldId 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Returns views indexed by binding slot: 0 is the root, 1 to 11 are plain views and 12 to
        // 14 the included bindings.
        Object[] bindings      = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backgroundImage   = ((ImageView) bindings[1]);
        // Once a view is mapped its binding tag has served its purpose, so each plain view's tag
        // is cleared; included bindings are linked with setContainedBinding instead.
        this.backgroundImage.setTag(null);
        this.titleText         = ((TextView) bindings[2]);
        this.titleText.setTag(null);
        this.logoImage         = ((ImageView) bindings[10]);
        this.logoImage.setTag(null);
        this.nextButton        = ((Button) bindings[5]);
        this.nextButton.setTag(null);
        this.recyclerView      = ((RecyclerView) bindings[7]);
        this.recyclerView.setTag(null);
        this.subtitleText      = ((TextView) bindings[3]);
        this.subtitleText.setTag(null);
        this.loginInputFields  = ((LoginInputFieldsBinding) bindings[13]);
        // Links the included binding to this one as its container.
        setContainedBinding(this.loginInputFields);
        this.loadingIndicator  = ((ProgressBar) bindings[4]);
        this.loadingIndicator.setTag(null);
        this.magicLinkButton   = ((MagicLinkButtonBinding) bindings[14]);
        setContainedBinding(this.magicLinkButton);
        this.magicLinkSent     = ((MagicLinkSentBinding) bindings[12]);
        setContainedBinding(this.magicLinkSent);
        this.progressBar       = ((ProgressBar) bindings[11]);
        this.progressBar.setTag(null);
        this.loginButton       = ((Button) bindings[6]);
        this.loginButton.setTag(null);
        this.rootLayout        = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.helpImage         = ((ImageView) bindings[9]);
        this.helpImage.setTag(null);
        this.helpText          = ((TextView) bindings[8]);
        this.helpText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets bit 32 so the first pass computes and writes every view.
        this.invalidateAll();
    }

    /**
     * Bit 32 is inside both masks 48 and 56, so the next pass recomputes everything here; each
     * included binding is invalidated as well before one rebind is requested.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32;
        }
        this.magicLinkSent.invalidateAll();
        this.loginInputFields.invalidateAll();
        this.magicLinkButton.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.magicLinkSent.hasPendingBindings() || this.loginInputFields
                .hasPendingBindings() || this.magicLinkButton.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int fieldId) {
        boolean res;
        switch(localFieldId) {
            case 0: {
                res = this.onChangeMagicLinkSent(((MagicLinkSentBinding) object), fieldId);
                break;
            }
            case 1: {
                res = this.onChangeLoginInputFields(((LoginInputFieldsBinding) object), fieldId);
                break;
            }
            case 2: {
                res = this.onChangeMagicLinkButton(((MagicLinkButtonBinding) object), fieldId);
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true. Bit 1 lies outside masks 48 and 56, so the pass
     * it triggers writes no view of this layout but still runs the children's bindings at its end.
     */
    private boolean onChangeMagicLinkSent(final MagicLinkSentBinding magicLinkSent,
                                          final int fieldId) {
        boolean res;
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    /**
     * Same as onChangeMagicLinkSent, but with bit 2.
     */
    private boolean onChangeLoginInputFields(final LoginInputFieldsBinding loginInputFields,
                                             final int fieldId) {
        boolean res;
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 2;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    /**
     * Same as onChangeMagicLinkSent, but with bit 4.
     */
    private boolean onChangeMagicLinkButton(final MagicLinkButtonBinding magicLinkButton,
                                            final int fieldId) {
        boolean res;
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 4;
                }
                res = true;
                break;
            }
            default:
                res = false;
        }
        return res;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String subtitle = null;
        // The variables are read once; a setter called mid-pass only affects the next pass.
        Boolean hasError = this.mHasError;
        LoginModel loginState = this.mLoginState;
        boolean noError = false;
        if((dirtyFlags & 56) != 0) {
            // safeUnbox turns a null flag into false, so a null error flag counts as no error.
            noError = !DynamicUtil.safeUnbox(hasError);
            // Bits 64 and above record which side of each condition this pass took; of them only
            // 1024 and 536870912 are read again, at the subtitle re-read below.
            if((dirtyFlags & 56) != 0) {
                if(noError) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        }
        int nextButtonVisibility;
        int recyclerViewVisibility;
        String loginButtonText;
        boolean loginButtonEnabled;
        int titleVisibility;
        Drawable loginButtonDrawable;
        int loadingIndicatorVisibility;
        boolean nextButtonEnabled;
        boolean notMagicLinkSent;
        int loginButtonVisibility;
        int progressBarVisibility;
        int backgroundImageVisibility;
        int logoImageVisibility;
        boolean hasSubtitle;
        // A null model reads as all false: logo, list, background, title, next and login buttons
        // become GONE and both progress views INVISIBLE, while both buttons stay enabled because
        // they are disabled only while loading.
        if((dirtyFlags & 48) != 0) {
            boolean listVisible;
            boolean progressVisible;
            boolean nextButtonLoading;
            boolean loginButtonShown;
            boolean logoVisible;
            boolean nextButtonShown;
            boolean magicLinkSent;
            boolean loginButtonLoading;
            boolean backgroundVisible;
            boolean titleVisible;
            if(loginState != null) {
                nextButtonLoading = loginState.isLoading();
                logoVisible = loginState.isLogoVisible();
                listVisible = loginState.isListVisible();
                subtitle = loginState.getSubtitle();
                nextButtonShown = loginState.isNextButtonVisible();
                progressVisible = loginState.isProgressVisible();
                // The same isLoading call feeds the login button; while loading, both buttons are
                // disabled and the loading indicator shows.
                loginButtonLoading = loginState.isLoading();
                backgroundVisible = loginState.isBackgroundVisible();
                loginButtonShown = loginState.isLoginButtonVisible();
                magicLinkSent = loginState.isMagicLinkSent();
                titleVisible = loginState.isTitleVisible();
            } else {
                titleVisible = false;
                magicLinkSent = false;
                loginButtonShown = false;
                backgroundVisible = false;
                loginButtonLoading = false;
                progressVisible = false;
                nextButtonShown = false;
                listVisible = false;
                logoVisible = false;
                nextButtonLoading = false;
            }
            if((dirtyFlags & 48) != 0) {
                if(logoVisible) {
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 4294967296L;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(listVisible) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(nextButtonShown) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(progressVisible) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(loginButtonLoading) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(backgroundVisible) {
                    dirtyFlags |= 134217728;
                } else {
                    dirtyFlags |= 67108864;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(loginButtonShown) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(titleVisible) {
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 1073741824L;
                }
            }
            nextButtonEnabled = !nextButtonLoading;
            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE; the progress bar and loading
            // indicator use INVISIBLE so they keep their space, the others use GONE.
            logoImageVisibility = logoVisible ? 0 : 8;
            recyclerViewVisibility = listVisible ? 0 : 8;
            hasSubtitle = subtitle != null;
            boolean noSubtitle = subtitle == null;
            nextButtonVisibility = nextButtonShown ? 0 : 8;
            progressBarVisibility = progressVisible ? 0 : 4;
            loginButtonEnabled = !loginButtonLoading;
            loadingIndicatorVisibility = loginButtonLoading ? 0 : 4;
            backgroundImageVisibility = backgroundVisible ? 0 : 8;
            loginButtonVisibility = loginButtonShown ? 0 : 8;
            notMagicLinkSent = !magicLinkSent;
            titleVisibility = titleVisible ? 0 : 8;
            if((dirtyFlags & 48) != 0) {
                if(hasSubtitle) {
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 16777216;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(noSubtitle) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            if((dirtyFlags & 48) != 0) {
                if(notMagicLinkSent) {
                    dirtyFlags |= 536870912;
                } else {
                    dirtyFlags |= 268435456;
                }
            }
            // With no subtitle the login button shows login_next_button with an arrow drawable;
            // with one it shows login_button and no drawable. For example, a non-null subtitle
            // gives hasSubtitle true, a null drawable and the login_button text.
            loginButtonDrawable = hasSubtitle ? null
                    : getDrawableFromResource(this.loginButton, R.drawable.ic_login_next_button_arrow);
            loginButtonText = noSubtitle
                    ? this.loginButton.getResources().getString(R.string.login_next_button)
                    : this.loginButton.getResources().getString(R.string.login_button);
        } else {
            // Defaults only; every write of these values needs mask 48, so they are not applied
            // while the model is unchanged.
            nextButtonVisibility = 0;
            recyclerViewVisibility = 0;
            loginButtonText = null;
            loginButtonEnabled = false;
            titleVisibility = 0;
            logoImageVisibility = 0;
            hasSubtitle = false;
            nextButtonEnabled = false;
            loginButtonVisibility = 0;
            notMagicLinkSent = false;
            progressBarVisibility = 0;
            backgroundImageVisibility = 0;
            loadingIndicatorVisibility = 0;
            subtitle = null;
            loginButtonDrawable = null;
        }
        // Re-reads the subtitle when branch bit 536870912 (no link sent) or 1024 (error set) is
        // on. With only the error flag changed, the block above was skipped; without this re-read
        // hasSubtitle would stay false and the help views would show despite a subtitle.
        if((dirtyFlags & 536871936L) != 0) {
            if(loginState != null) {
                subtitle = loginState.getSubtitle();
            }
            hasSubtitle = subtitle != null;
            if((dirtyFlags & 48) != 0) {
                if(hasSubtitle) {
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 16777216;
                }
            }
        }
        int helpVisibility;
        if((dirtyFlags & 56) != 0) {
            // Help views show only with an error and no subtitle: hasError true and a null
            // subtitle give hideHelp false, so image and text become VISIBLE; a subtitle or no
            // error makes them GONE.
            boolean hideHelp = noError || hasSubtitle;
            if((dirtyFlags & 56) != 0) {
                if(hideHelp) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // This uses hasSubtitle before the magic-link override below changes it, which is why
            // the help check must run first.
            helpVisibility = hideHelp ? 8 : 0;
        } else {
            helpVisibility = 0;
        }
        int magicLinkButtonVisibility;
        int subtitleVisibility;
        if((dirtyFlags & 48) != 0) {
            // the subtitle and the magic link button only show while no magic link was sent
            if(!notMagicLinkSent) {
                hasSubtitle = false;
            }
            if((dirtyFlags & 48) != 0) {
                if(hasSubtitle) {
                    dirtyFlags = dirtyFlags | 131072 | 524288;
                } else {
                    dirtyFlags = dirtyFlags | 65536 | 262144;
                }
            }
            // Example: a subtitle with no link sent makes the magic link button and the subtitle
            // VISIBLE; once a link is sent the button is GONE and the subtitle INVISIBLE, keeping
            // its space.
            magicLinkButtonVisibility = hasSubtitle ? 0 : 8;
            subtitleVisibility = hasSubtitle ? 0 : 4;
        } else {
            subtitleVisibility = 0;
            magicLinkButtonVisibility = 0;
        }
        // Writes are grouped by mask, so a change of the error flag alone touches only the help
        // views.
        if((dirtyFlags & 48) != 0) {
            this.titleText.setVisibility(titleVisibility);
            this.logoImage.setVisibility(logoImageVisibility);
            this.nextButton.setEnabled(nextButtonEnabled);
            this.nextButton.setVisibility(nextButtonVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            // The subtitle text is set even when the subtitle is hidden.
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            // Both the input-fields and magic-link-sent children get the same model in this pass;
            // their own bindings run at the end.
            this.loginInputFields.setViewModel(loginState);
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
            this.backgroundImage.setVisibility(backgroundImageVisibility);
            // The button binding gets no variable; only its root's visibility is driven from here.
            this.magicLinkButton.getRoot().setVisibility(magicLinkButtonVisibility);
            this.magicLinkSent.setLoginState(loginState);
            this.progressBar.setVisibility(progressBarVisibility);
            // Both the end and the right drawable slots get the same drawable, null when a
            // subtitle exists.
            TextViewBindingAdapter.setDrawableEnd(this.loginButton, loginButtonDrawable);
            TextViewBindingAdapter.setDrawableRight(this.loginButton, loginButtonDrawable);
            this.loginButton.setEnabled(loginButtonEnabled);
            TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
            this.loginButton.setVisibility(loginButtonVisibility);
        }
        if((dirtyFlags & 56) != 0) {
            this.helpImage.setVisibility(helpVisibility);
            this.helpText.setVisibility(helpVisibility);
        }
        // Children run after this layout's writes, so they apply the model handed to them in this
        // same pass rather than waiting for their own scheduled rebind.
        executeBindingsOn(this.magicLinkSent);
        executeBindingsOn(this.loginInputFields);
        executeBindingsOn(this.magicLinkButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean mLoginState = true;
        // 6 is the binding id of the error flag, 17 the one of the login state
        if(6 == variableId) {
            this.setHasError(((Boolean) variable));
        } else {
            if(17 == variableId) {
                this.setLoginState(((LoginModel) variable));
            } else {
                mLoginState = false;
            }
        }

        return mLoginState;
    }

    /**
     * Sets bit 8, read only through mask 56, which feeds the error check and the help views; the
     * rebind is scheduled, not run here.
     */
    public void setHasError(Boolean hasError) {
        this.mHasError = hasError;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Sets bit 16, inside both masks, so the next pass redoes every model-driven view and the help
     * views.
     */
    public void setLoginState(LoginModel loginState) {
        this.mLoginState = loginState;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public LoginModel getLoginState() {
        return this.mLoginState;
    }

    /**
     * LoginActivity sets this once from Utils.isTablet; no view of this layout reads it.
     */
    public void setIsTablet(boolean isTablet) {
        this.mIsTablet = isTablet;
    }

    /**
     * Accepts only a root tagged with the activity_login layout tag; any other tag, null included,
     * throws RuntimeException.
     */
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
