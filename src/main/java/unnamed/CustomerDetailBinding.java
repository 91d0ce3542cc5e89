package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds every view of the customer detail layout as a final field, so callers reach views without
 * lookups; subclasses supply the actual binding logic.
 */
public abstract class CustomerDetailBinding extends BindingHelper {

  public static final int DEFAULT_MODE = 0;
  public PageActions pageAction;
  public PageContent pageState;
  public ClassifiedActions viewState;

  public final AppBarLayout appBar;
  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public final MaterialButton thirdButton;
  public final MaterialButton fourthButton;
  public final MaterialButton fifthButton;
  public final ConstraintLayout topContainer;
  public final ConstraintLayout bottomContainer;
  public final CoordinatorLayout coordinator;
  public final FrameLayout frameContainer;
  public final FragmentContainerView fragmentContainer;
  public final AppCompatImageView firstImage;
  public final AppCompatImageView secondImage;
  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  public final SeeMoreBinding contentHolder;
  public final TableLayout tableLayout;
  public final MaterialTextView firstLabel;
  public final MaterialTextView secondLabel;
  public final MaterialTextView thirdLabel;
  public final TextView plainLabel;
  public final MaterialTextView fourthLabel;
  public final MaterialTextView fifthLabel;
  public final MaterialTextView sixthLabel;
  public final MaterialTextView seventhLabel;
  public final MaterialTextView eighthLabel;
  public final MaterialToolbar toolbar;
  public final View divider;

  public CustomerDetailBinding(
      DataBindingComponent bindingComponent,
      View rootView,
      AppBarLayout appBar,
      MaterialButton firstButton,
      MaterialButton secondButton,
      MaterialButton thirdButton,
      MaterialButton fourthButton,
      MaterialButton fifthButton,
      ConstraintLayout topContainer,
      ConstraintLayout bottomContainer,
      CoordinatorLayout coordinator,
      FrameLayout frameContainer,
      FragmentContainerView fragmentContainer,
      AppCompatImageView firstImage,
      AppCompatImageView secondImage,
      SeeMoreBinding contentHolder,
      TableLayout tableLayout,
      MaterialTextView firstLabel,
      MaterialTextView secondLabel,
      MaterialTextView thirdLabel,
      TextView plainLabel,
      MaterialTextView fourthLabel,
      MaterialTextView fifthLabel,
      MaterialTextView sixthLabel,
      MaterialTextView seventhLabel,
      MaterialTextView eighthLabel,
      MaterialToolbar toolbar,
      View divider) {
    // The 3 is handed to the base binding with the root view; the three abstract bind methods
    // below set pageAction, pageState and viewState.
    super(bindingComponent, rootView, 3);
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.coordinator = coordinator;
    this.frameContainer = frameContainer;
    this.fragmentContainer = fragmentContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentHolder = contentHolder;
    this.tableLayout = tableLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.plainLabel = plainLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  /**
   * Implementations store the value and are expected to schedule a rebind.
   */
  public abstract void bindPageAction(PageActions action);

  public abstract void bindPageContent(PageContent content);

  public abstract void bindPageState(ClassifiedActions viewState);
}
