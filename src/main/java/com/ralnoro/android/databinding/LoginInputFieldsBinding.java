/*
 * Sets the visibility of a login form's parts from a LoginModel: the container, the help desk URL
 * field, the email and password fields and an error text. setViewModel, or setVariable with id 17,
 * marks bit 0x1 and schedules a rebind. executeBindings reads the SSO endpoint and the two SSO
 * flags once and derives the visibilities from them. It applies them all together, with email and
 * password always sharing one value. The three input fields themselves are not bound and are
 * exposed for callers to read and edit.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.login.LoginModel;

public class LoginInputFieldsBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indexes 5 to 7 are the input fields found by id; indexes 0 to 4 are the tagged container,
    // the three layouts and the error text.
    sViewsWithIds.put(R.id.helpdeskUrl, 5);
    sViewsWithIds.put(R.id.email, 6);
    sViewsWithIds.put(R.id.password, 7);
  }
  // views
  public final TextInputEditText emailInput;
  public final TextInputLayout emailLayout;
  public final TextView errorText;
  public final TextInputEditText helpdeskUrlInput;
  public final TextInputLayout helpdeskUrlLayout;
  private final LinearLayout container;
  public final TextInputEditText passwordInput;
  public final TextInputLayout passwordLayout;
  // variables
  private LoginModel viewModel;

  public LoginInputFieldsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.emailInput = (TextInputEditText) bindings[6];
    this.emailLayout = (TextInputLayout) bindings[2];
    this.emailLayout.setTag(null);
    this.errorText = (TextView) bindings[4];
    this.errorText.setTag(null);
    this.helpdeskUrlInput = (TextInputEditText) bindings[5];
    this.helpdeskUrlLayout = (TextInputLayout) bindings[1];
    this.helpdeskUrlLayout.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.passwordInput = (TextInputEditText) bindings[7];
    this.passwordLayout = (TextInputLayout) bindings[3];
    this.passwordLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 17 :
        setViewModel((LoginModel) variable);
        break;
      default : variableSet = false;
      break;
    }
    return variableSet;
  }

  public void setViewModel(LoginModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginModel viewModel = this.viewModel;
    java.lang.String viewModelSsoEndpoint = null;
    boolean viewModelSsoEndpointNotNull = false;
    boolean viewModelSsoEnabled = false;
    boolean viewModelSsoDisabled = false;
    boolean notViewModelSsoEnabled = false;
    boolean notViewModelSsoDisabled = false;
    boolean errorTextHidden = false;
    int errorTextVisibility = 0;
    int helpdeskUrlLayoutVisibility = 0;
    int credentialsLayoutVisibility = 0;
    int containerVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // With no view model all three values keep their defaults: no endpoint, SSO not enabled and
      // SSO not disabled.
      if (viewModel != null) {
        // read viewModel.sso.endpoint
        viewModelSsoEndpoint = viewModel.getSsoEndpoint();
        // read viewModel.ssoEnabled
        viewModelSsoEnabled = viewModel.isSsoEnabled();
        // read viewModel.sso.disabled
        viewModelSsoDisabled = viewModel.isSsoDisabled();
      }

      // The endpoint check is computed once, so every later branch sees the same result.
      viewModelSsoEndpointNotNull = viewModelSsoEndpoint != null;
      notViewModelSsoEnabled = !viewModelSsoEnabled;
      // notViewModelSsoDisabled keeps the flag as read; the later overwrite of
      // viewModelSsoDisabled does not change it.
      notViewModelSsoDisabled = !viewModelSsoDisabled;

      if ((dirtyFlags & 0x3L) != 0) {
        if(viewModelSsoEndpointNotNull) {
          // These branch bits live only in the local copy, and of them only 0x100 is read again
          // below.
          dirtyFlags |= 0x80L | 0x800L;
        }
        else {
          dirtyFlags |= 0x40L | 0x400L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(notViewModelSsoEnabled) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(notViewModelSsoDisabled) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      // The whole container is hidden whenever SSO is enabled, whatever the other values are.
      containerVisibility = notViewModelSsoEnabled ? View.VISIBLE : View.GONE;
      // For example, endpoint "x" hides the URL field, and a null endpoint shows it.
      helpdeskUrlLayoutVisibility = viewModelSsoEndpointNotNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // email and password fields only show once an endpoint is known and sso is off
      if (!viewModelSsoEndpointNotNull) {
        viewModelSsoDisabled = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(viewModelSsoDisabled) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      // For example, an endpoint that is present with SSO disabled gives VISIBLE, and a null
      // endpoint gives GONE whatever the flag was.
      credentialsLayoutVisibility = viewModelSsoDisabled ? View.VISIBLE : View.GONE;
    }
    // Bit 0x100 was set above exactly when SSO is disabled, so only in that case does the endpoint
    // decide.
    if ((dirtyFlags & 0x100L) != 0) {
      errorTextHidden = viewModelSsoEndpoint == null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With SSO not disabled the error text is hidden regardless of the endpoint. Together with
      // the step above, it shows only when SSO is disabled and an endpoint is present.
      if (notViewModelSsoDisabled) {
        errorTextHidden = true;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(errorTextHidden) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      errorTextVisibility = errorTextHidden ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Email and password take the same value, so they always appear or disappear as a pair.
      this.emailLayout.setVisibility(credentialsLayoutVisibility);
      this.errorText.setVisibility(errorTextVisibility);
      this.helpdeskUrlLayout.setVisibility(helpdeskUrlLayoutVisibility);
      this.container.setVisibility(containerVisibility);
      this.passwordLayout.setVisibility(credentialsLayoutVisibility);
    }
  }
  public static LoginInputFieldsBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged for login_input_fields is accepted; any other tag throws.
    if (!"layout/login_input_fields_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LoginInputFieldsBinding(bindingComponent, view);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
