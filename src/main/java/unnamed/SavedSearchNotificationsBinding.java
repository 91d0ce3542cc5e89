/*
 * Binds a saved search's notification settings to a radio group of email frequencies, a push
 * checkbox and an info icon, and routes their clicks back to a SearchDependencies state. Setters
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then reruns
 * only the view groups whose bits are set. Each click goes through an IndexedClickListener whose
 * id selects the branch in onIndexedClick.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.skydoves.balloon.internals.ViewBalloonLazy;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.balloon.NotificationInfoBalloonFactory;
import com.zenrinia.library.model.Email;
import com.zenrinia.library.model.Notifications;
import com.zenrinia.library.model.Push;
import com.zenrinia.library.model.SavedSearch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SavedSearchNotificationsBinding extends SavedSearchViewHolder implements IndexedClickListener.IndexedClickCallback {
  /**
   * Gives slots 8 and 9 to two views that have no binding expressions, so that mapBindings still
   * records them in the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 1 means the observed resource LiveData value changed, bit 2 means savedSearch was set, bit
   * 4 means state was set, and bit 8 forces a full rebind that also attaches the listeners. It is
   * read and written only under synchronized(this).
   */
  public long mDirtyFlags;
  /**
   * Click ids map as follows: 1 is the icon, 2 the checkbox, 3 radioThird, 4 radioFourth, 5
   * radioSecond and 6 radioFirst, as attached in executeBindings.
   */
  public final IndexedClickListener mCallback6;
  public final IndexedClickListener mCallback4;
  public final IndexedClickListener mCallback2;
  public final IndexedClickListener mCallback5;
  public final IndexedClickListener mCallback3;
  public final IndexedClickListener mCallback1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialTextView3, 8);
    sViewsWithIds.put(R.id.emailTextView, 9);
  }

  public SavedSearchNotificationsBinding(
      DataBindingComponent bindingComponent,
      View root) {
    // Asks for 10 slots. Slot 0 holds the root ConstraintLayout, 1 to 7 the bound views, and 8 to
    // 9 the views from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
        null, sViewsWithIds));
  }

  private SavedSearchNotificationsBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The casts rely on the layout placing each tagged view at these exact indices. A view at the
    // wrong index throws ClassCastException here.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[1],
        (RadioGroup) bindings[3],
        (MaterialCheckBox) bindings[2],
        (MaterialRadioButton) bindings[7],
        (MaterialRadioButton) bindings[6],
        (MaterialRadioButton) bindings[4],
        (MaterialRadioButton) bindings[5]);
    // Starts with every bit set. invalidateAll at the end of the constructor then replaces this
    // with 8.
    this.mDirtyFlags = -1L;
    // Clears the tags that mapBindings used to locate these views.
    this.icon.setTag(null);
    this.radioGroup.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.checkBox.setTag(null);
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.radioThird.setTag(null);
    this.radioFourth.setTag(null);
    this.setRootTag(root);
    // listeners
    this.mCallback6 = new IndexedClickListener(this, 6);
    this.mCallback4 = new IndexedClickListener(this, 4);
    this.mCallback2 = new IndexedClickListener(this, 2);
    this.mCallback5 = new IndexedClickListener(this, 5);
    this.mCallback3 = new IndexedClickListener(this, 3);
    this.mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A rebind is pending whenever any dirty bit is still set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 8 alone triggers every group in executeBindings, because 8&0xa, 8&0xd and 8&0x8 are all
      // nonzero.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 37 and 120 match the property ids that the setters pass to notifyPropertyChanged. Any
    // other id is rejected with false.
    switch(variableId) {
      case 37 :
        setSavedSearch((SavedSearch) variable);
        break;
      case 120 :
        setState((SearchDependencies) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSavedSearch(SavedSearch savedSearch) {
    this.mSavedSearch = savedSearch;
    synchronized(this) {
      // Bit 2 reruns only the 0xa group, which recomputes the checked radio button and the
      // checkbox from the saved search.
      mDirtyFlags |= 2;
      }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public final void setState(SearchDependencies state) {
    this.mState = state;
    synchronized(this) {
      // Bit 4 reruns the 0xd group, which re-registers the resource LiveData and recomputes
      // whether the controls are enabled.
      mDirtyFlags |= 4;
      }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeStateResourceLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateResourceLiveData(LiveData StateResourceLiveData, int fieldId) {
    // field id 0 stands for any change of the observed value
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 1 reruns only the enabled-state group: 1&0xd is nonzero while 1&0xa is zero.
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so bits set while binding runs stay for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateFrequencyEMAIL = null;
    Resource StateResourceLiveDataGetValue = null;
    EmailAlertFrequency stateFrequencyEMAILEquivalent = null;
    java.lang.String savedSearchNotificationsPushFrequency = null;
    int emailAlertFrequencyRadioButtonId = 0;
    SavedSearch savedSearch = mSavedSearch;
    Notifications savedSearchNotifications = null;
    Push savedSearchNotificationsPush = null;
    Email savedSearchNotificationsEmail = null;
    SearchDependencies state = mState;
    LoadStatus stateResourceLiveDataGetValueLoadState = null;
    LiveData StateResourceLiveData = null;
    boolean pushFrequencyRealtime = false;
    boolean stateResourceLiveDataGetValueNotLoading = false;

    // 0xa covers bits 2 and 8, meaning a new savedSearch or a full rebind.
    if ((dirtyFlags & 0xaL) != 0) {

        if (savedSearch != null) {
          // read savedSearch.notifications
          savedSearchNotifications = savedSearch.getNotifications();
        }

        if (savedSearchNotifications != null) {
          // read savedSearch.notifications.email
          savedSearchNotificationsEmail = savedSearchNotifications.getEmail();
        }

        if (savedSearchNotificationsEmail != null) {
          // read savedSearch.notifications.email.frequency
          stateFrequencyEMAIL = savedSearchNotificationsEmail.getFrequency();
        }

        // find the email alert frequency whose name matches the stored frequency
        if (stateFrequencyEMAIL != null) {
          // The match is by exact enum constant name. A stored string that matches no constant
          // leaves the equivalent null.
          for (EmailAlertFrequency frequency : EmailAlertFrequency.values()) {
            if (Intrinsics.areEqual(frequency.name(), stateFrequencyEMAIL)) {
              stateFrequencyEMAILEquivalent = frequency;
              break;
            }
          }
        }

        // -1 stays when nothing matched, and RadioGroup treats -1 as no checked button.
        emailAlertFrequencyRadioButtonId = -1;
        if(stateFrequencyEMAILEquivalent != null) {
          switch(stateFrequencyEMAILEquivalent) {
            case REALTIME : {
              emailAlertFrequencyRadioButtonId = R.id.radiobutton_email_realtime;
              break;
            }
            case THRICE_A_DAY : {
              emailAlertFrequencyRadioButtonId = R.id.radiobutton_email_thrice;
              break;
            }
            case ONCE_A_DAY : {
              emailAlertFrequencyRadioButtonId = R.id.radiobutton_email_once;
              break;
            }
            case NEVER : {
              emailAlertFrequencyRadioButtonId = R.id.radiobutton_email_never;
              break;
            }
            default : {
              throw new kotlin.NoWhenBranchMatchedException();
            }
          }
        }

        if (savedSearch != null) {
          // read savedSearch.notifications again for the push settings
          savedSearchNotifications = savedSearch.getNotifications();
        }

        if (savedSearchNotifications != null) {
          // read savedSearch.notifications.push
          savedSearchNotificationsPush = savedSearchNotifications.getPush();
        }

        if (savedSearchNotificationsPush != null) {
          // read savedSearch.notifications.push.frequency
          savedSearchNotificationsPushFrequency = savedSearchNotificationsPush.getFrequency();
        }

        // The checkbox is checked only when the push frequency is exactly "REALTIME". A missing
        // search, notification, push or frequency gives false.
        pushFrequencyRealtime = Intrinsics.areEqual(savedSearchNotificationsPushFrequency, "REALTIME");
    }
    // 0xd covers bits 1, 4 and 8.
    if ((dirtyFlags & 0xdL) != 0) {

        if (state != null) {
          // read state.resourceLiveData
          StateResourceLiveData = state.resourceLiveData;
        }

        // Registering on every pass swaps the observer to the current state's LiveData, or drops
        // it when state is null. Later value changes arrive through onFieldChange as bit 1.
        updateLiveDataRegistration(0, StateResourceLiveData);

        if (StateResourceLiveData != null) {
          // read state.resourceLiveData.getValue()
          StateResourceLiveDataGetValue = (Resource) StateResourceLiveData.getValue();
        }

        if (StateResourceLiveDataGetValue != null) {
          // read state.resourceLiveData.getValue().loadState
          stateResourceLiveDataGetValueLoadState = StateResourceLiveDataGetValue.getStatus();
        }

        // A missing state, value or status counts as not loading, so the controls are disabled
        // only while the status is LOADING.
        stateResourceLiveDataGetValueNotLoading = stateResourceLiveDataGetValueLoadState != LoadStatus.LOADING;
    }
    // The listeners are final fields, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.icon.setOnClickListener(mCallback1);
      this.checkBox.setOnClickListener(mCallback2);
      this.radioFirst.setOnClickListener(mCallback6);
      this.radioSecond.setOnClickListener(mCallback5);
      this.radioThird.setOnClickListener(mCallback3);
      this.radioFourth.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The checked button and the checkbox change only when the saved search changed or on a full
      // rebind.
      RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, emailAlertFrequencyRadioButtonId);
      CompoundButtonBindingAdapter.setChecked(this.checkBox, pushFrequencyRealtime);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Both controls are locked together while the resource loads, which blocks new clicks during
      // a save.
      this.radioGroup.setEnabled(stateResourceLiveDataGetValueNotLoading);
      this.checkBox.setEnabled(stateResourceLiveDataGetValueNotLoading);
    }
  }
  @Override
  public final void onIndexedClick(View views, int id) {
    switch (id) {
      // Info icon: shows a notification info balloon aligned below the clicked view. It needs both
      // a state and a view.
      case 1: {

        SearchDependencies state = mState;
        boolean stateJavaLangObjectNull = false;
        boolean viewsJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);
        viewsJavaLangObjectNull = (views) != (null);

        if ((stateJavaLangObjectNull) && (viewsJavaLangObjectNull)) {
          new ViewBalloonLazy<>(views, Reflection.getOrCreateKotlinClass(NotificationInfoBalloonFactory.class)).getValue().showAlignBottom(views);
        }
        break;
      }
      case 2: {

        SavedSearch savedSearch = mSavedSearch;
        SearchDependencies state = mState;
        boolean stateJavaLangObjectNull = false;
        boolean viewsJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);
        viewsJavaLangObjectNull = (views) != (null);

        // Push checkbox: runs only when both state and the clicked view exist.
        if ((stateJavaLangObjectNull) && (viewsJavaLangObjectNull)) {

          // read views.context
          Context viewsContext = views.getContext();
          // read savedSearch.notifications
          Notifications savedSearchNotifications = savedSearch.getNotifications();
          Push savedSearchNotificationsPolicyPush;
          java.lang.String savedSearchNotificationsPolicyPushFrequency;
          if (savedSearchNotifications != null && (savedSearchNotificationsPolicyPush = savedSearchNotifications.getPush()) != null) {
            // read notifications.push.frequency
            savedSearchNotificationsPolicyPushFrequency = savedSearchNotificationsPolicyPush.getFrequency();
          } else {
            savedSearchNotificationsPolicyPushFrequency = null;
          }
          // The new realtime value sent below is the inverse of this check on the currently stored
          // push frequency, so each click flips the setting relative to what is saved.
          boolean isSetAndNotNeverSavedSearchNotificationsPolicyPushFrequency = FrequencyChecks.isSetAndNotNever(savedSearchNotificationsPolicyPushFrequency);
          boolean isSetAndNotNeverSavedSearchNotificationsPolicyPushFrequency1 = ! isSetAndNotNeverSavedSearchNotificationsPolicyPushFrequency;

          SearchDependencies.setRealtimeEnabled(savedSearch, isSetAndNotNeverSavedSearchNotificationsPolicyPushFrequency1);

          {
            // The task and the listener are built from the same state and saved search that go
            // into saveSearch.
            SaveSearchTask task = new SaveSearchTask(state, savedSearch);
            SaveSearchListener saveSearchListener = new SaveSearchListener(state, savedSearch, views);
            state.saveSearch(savedSearch, views, viewsContext, task, saveSearchListener);
          }
        }
        break;
      }
      case 3: {

        SavedSearch savedSearch = mSavedSearch;
        SearchDependencies state = mState;
        boolean stateJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);

        if (stateJavaLangObjectNull) {
          // Cases 3 to 6 are identical. The clicked radio button is passed as views, which is the
          // only thing that tells changeFrequency which frequency was picked.
          state.changeFrequency(views, savedSearch);
        }
        break;
      }
      case 4: {

        SavedSearch savedSearch = mSavedSearch;
        SearchDependencies state = mState;
        boolean stateJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);

        if (stateJavaLangObjectNull) {
          state.changeFrequency(views, savedSearch);
        }
        break;
      }
      case 5: {

        SavedSearch savedSearch = mSavedSearch;
        SearchDependencies state = mState;
        boolean stateJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);

        if (stateJavaLangObjectNull) {
          state.changeFrequency(views, savedSearch);
        }
        break;
      }
      case 6: {

        SavedSearch savedSearch = mSavedSearch;
        SearchDependencies state = mState;
        boolean stateJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);

        if (stateJavaLangObjectNull) {
          state.changeFrequency(views, savedSearch);
        }
        break;
      }
    }
  }
}
