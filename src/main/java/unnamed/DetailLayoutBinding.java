/*
 * Declares the abstract data binding for a detail screen. It holds final references to every view
 * of that layout: the app bar and its shadow, the toolbar and its title, three buttons, header,
 * footer, detail and overlay sections with their dividers, groups, a scroll container, loading and
 * empty views, and many text views. It also has two bindable variables, a Boolean flag and a
 * ProfileViewState. A concrete subclass supplies the two abstract setters and decides how they
 * update these views; this class only stores what its constructor receives.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailLayoutBinding extends ViewDataBinding {
   /**
    * Constant set to 0 in the static initializer below.
    */
   public static final int NONE;
   public final AppBarLayout appBar;
   public final View appBarShadow;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final MaterialButton tertiaryButton;
   public final View headerContainer;
   public final View headerDivider;
   public final CoordinatorLayout coordinatorLayout;
   public final ConstraintLayout contentLayout;
   public final View contentDivider;
   public final View contentSpacer;
   public final Group contentGroup;
   public final View footerContainer;
   public final View footerDivider;
   public final NestedScrollView scrollView;
   public final Group detailGroup;
   public final View detailDivider;
   public final ConstraintLayout detailLayout;
   public final View overlayView;
   public final View overlayDivider;
   public final View loadingView;
   public final View emptyView;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   public final MaterialTextView headlineText;
   public final MaterialTextView captionText;
   public final MaterialTextView labelText;
   public final MaterialTextView valueText;
   public final MaterialTextView hintText;
   public final MaterialTextView errorText;
   public final MaterialTextView actionText;
   public final MaterialTextView footnoteText;
   public final MaterialTextView counterText;
   public final MaterialTextView badgeText;
   public final MaterialTextView statusText;
   public final MaterialToolbar toolbar;
   public final MaterialTextView toolbarTitle;
   /**
    * Bindable variable fields; their setters are abstract, so when they are written and how the
    * views react is up to the subclass.
    */
   public Boolean enabledFlag;
   public ProfileViewState uiState;

   static {
      NONE = 0;
   }
   
   /**
    * Receives the binding component, the inflated root and each view in the same order as the
    * fields. Each argument is stored as given with no null check, so a view absent from a layout
    * variant stays null in its field.
    */
   public DetailLayoutBinding(
      DataBindingComponent bindingComponent,
      View root,
      AppBarLayout appBar,
      View appBarShadow,
      MaterialButton primaryButton,
      MaterialButton secondaryButton,
      MaterialButton tertiaryButton,
      View headerContainer,
      View headerDivider,
      CoordinatorLayout coordinatorLayout,
      ConstraintLayout contentLayout,
      View contentDivider,
      View contentSpacer,
      Group contentGroup,
      View footerContainer,
      View footerDivider,
      NestedScrollView scrollView,
      Group detailGroup,
      View detailDivider,
      ConstraintLayout detailLayout,
      View overlayView,
      View overlayDivider,
      View loadingView,
      View emptyView,
      MaterialTextView titleText,
      MaterialTextView subtitleText,
      MaterialTextView headlineText,
      MaterialTextView captionText,
      MaterialTextView labelText,
      MaterialTextView valueText,
      MaterialTextView hintText,
      MaterialTextView errorText,
      MaterialTextView actionText,
      MaterialTextView footnoteText,
      MaterialTextView counterText,
      MaterialTextView badgeText,
      MaterialTextView statusText,
      MaterialToolbar toolbar,
      MaterialTextView toolbarTitle
   ) {
      // The third argument is ViewDataBinding's local field count, the number of observable fields
      // the subclass can track, here 3.
      super(bindingComponent, root, 3);
      this.appBar = appBar;
      this.appBarShadow = appBarShadow;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.headerContainer = headerContainer;
      this.headerDivider = headerDivider;
      this.coordinatorLayout = coordinatorLayout;
      this.contentLayout = contentLayout;
      this.contentDivider = contentDivider;
      this.contentSpacer = contentSpacer;
      this.contentGroup = contentGroup;
      this.footerContainer = footerContainer;
      this.footerDivider = footerDivider;
      this.scrollView = scrollView;
      this.detailGroup = detailGroup;
      this.detailDivider = detailDivider;
      this.detailLayout = detailLayout;
      this.overlayView = overlayView;
      this.overlayDivider = overlayDivider;
      this.loadingView = loadingView;
      this.emptyView = emptyView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.headlineText = headlineText;
      this.captionText = captionText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.hintText = hintText;
      this.errorText = errorText;
      this.actionText = actionText;
      this.footnoteText = footnoteText;
      this.counterText = counterText;
      this.badgeText = badgeText;
      this.statusText = statusText;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
   }

   /**
    * Abstract setter for the Boolean bindable variable; the subclass applies it to the views.
    */
   public abstract void setCollapsed(Boolean collapsed);

   /**
    * Abstract setter for the profile UI state; the subclass maps it onto the text views and
    * groups.
    */
   public abstract void setUiState(ProfileViewState uiState);
}
