/*
 * Data-binding holder for a layout built from a frame, three material buttons, two linear layouts
 * and forty-seven included cell bindings. The constructor stores each reference it is given in a
 * final field and hands the binding component and root to ViewBinder. The only mutable state is
 * currentState. Moving a model into the views is left to subclasses through bindState.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGroupViewHolder extends ViewBinder {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * This is the only non-final field and the only one the constructor leaves unset, so it stays
     * null until something assigns it after construction.
     */
    public SearchCriteriaViewModel currentState;

    /**
     * Like every other view field, the frame is fixed at construction and cannot be replaced.
     */
    public final FrameLayout frame;
    /**
     * The three buttons are stored as given; the constructor does no null check on any of them.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;

    /**
     * The start and end layouts come from the last constructor parameters, not from the place
     * these fields hold among the cells.
     */
    public final LinearLayoutCompat startLayout;

    public final LinearLayoutCompat endLayout;

    /**
     * Shares its binding type with thirtiethCell but is a separate field, filled from its own
     * constructor argument.
     */
    public final ThirtiethCellBinding startCell;

    /**
     * Shares its binding type with thirtyEighthCell and, like startCell, is filled from a separate
     * argument.
     */
    public final ThirtyEighthCellBinding endCell;

    public final FirstCellBinding firstCell;

    public final SecondCellBinding secondCell;

    public final ThirdCellBinding thirdCell;

    public final FourthCellBinding fourthCell;

    /**
     * Typed as DataBindingBase rather than a cell-specific binding, so only that base class's
     * members are reachable through this field without a cast.
     */
    public final DataBindingBase fifthCell;

    public final SixthCellBinding sixthCell;

    public final SeventhCellBinding seventhCell;

    /**
     * Held as a QueryBindingHolder, so callers that need a more specific binding must cast.
     */
    public final QueryBindingHolder eighthCell;

    public final NinthCellBinding ninthCell;

    public final TenthCellBinding tenthCell;

    public final EleventhCellBinding eleventhCell;

    public final TwelfthCellBinding twelfthCell;

    public final ThirteenthCellBinding thirteenthCell;

    public final FourteenthCellBinding fourteenthCell;

    public final FifteenthCellBinding fifteenthCell;

    public final SixteenthCellBinding sixteenthCell;

    /**
     * Declared with the InvestmentBindingBase type, which limits what code can call on it without
     * a cast.
     */
    public final InvestmentBindingBase seventeenthCell;

    public final EighteenthCellBinding eighteenthCell;

    public final NineteenthCellBinding nineteenthCell;

    public final TwentiethCellBinding twentiethCell;

    /**
     * One of several cells typed by a shared query base class instead of a numbered cell binding.
     */
    public final QueryBindingBase twentyFirstCell;

    public final TwentySecondCellBinding twentySecondCell;

    public final TwentyThirdCellBinding twentyThirdCell;

    public final TwentyFourthCellBinding twentyFourthCell;

    /**
     * Typed as SearchCriteriaBindingBase rather than a numbered cell binding class.
     */
    public final SearchCriteriaBindingBase twentyFifthCell;

    public final TwentySixthCellBinding twentySixthCell;

    public final TwentySeventhCellBinding twentySeventhCell;

    public final TwentyEighthCellBinding twentyEighthCell;

    /**
     * Stored as a TextInputQueryHolder, so what it exposes is that holder's API.
     */
    public final TextInputQueryHolder twentyNinthCell;

    public final ThirtiethCellBinding thirtiethCell;

    /**
     * Typed as RadioGroupQueryBinding rather than a numbered cell binding class.
     */
    public final RadioGroupQueryBinding thirtyFirstCell;

    public final ThirtySecondCellBinding thirtySecondCell;

    public final ThirtyThirdCellBinding thirtyThirdCell;

    public final ThirtyFourthCellBinding thirtyFourthCell;

    public final ThirtyFifthCellBinding thirtyFifthCell;

    public final ThirtySixthCellBinding thirtySixthCell;

    public final ThirtySeventhCellBinding thirtySeventhCell;

    public final ThirtyEighthCellBinding thirtyEighthCell;

    public final ThirtyNinthCellBinding thirtyNinthCell;

    /**
     * Held through QueryHolder, much as eighthCell is held through QueryBindingHolder.
     */
    public final QueryHolder fortiethCell;

    /**
     * The only cell whose type is a layout-named binding class.
     */
    public final LayoutSearchShowroomminareaBinding fortyFirstCell;

    /**
     * Typed as ChoiceQueryBinding; it is the last cell whose type is not named by its position.
     */
    public final ChoiceQueryBinding fortySecondCell;

    public final FortyThirdCellBinding fortyThirdCell;

    public final FortyFourthCellBinding fortyFourthCell;

    public final FortyFifthCellBinding fortyFifthCell;

    /**
     * Subclasses supply the body, and the constructor does not call it, so a freshly built holder
     * has currentState still null.
     */
    public abstract void bindState(SearchCriteriaViewModel viewModel);

    /**
     * Parameters follow the field order, except that startLayout, endLayout, startCell and endCell
     * come after fortyFifthCell, so callers must pass those four last.
     */
    public ButtonGroupViewHolder(BindingComponent bindingComponent, View root, FrameLayout frame, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, FirstCellBinding firstCell,
                                 SecondCellBinding secondCell, ThirdCellBinding thirdCell, FourthCellBinding fourthCell, DataBindingBase fifthCell, SixthCellBinding sixthCell, SeventhCellBinding seventhCell, QueryBindingHolder eighthCell, NinthCellBinding ninthCell, TenthCellBinding tenthCell, EleventhCellBinding eleventhCell,
                                 TwelfthCellBinding twelfthCell, ThirteenthCellBinding thirteenthCell, FourteenthCellBinding fourteenthCell, FifteenthCellBinding fifteenthCell, SixteenthCellBinding sixteenthCell, InvestmentBindingBase seventeenthCell, EighteenthCellBinding eighteenthCell, NineteenthCellBinding nineteenthCell, TwentiethCellBinding twentiethCell, QueryBindingBase twentyFirstCell, TwentySecondCellBinding twentySecondCell, TwentyThirdCellBinding twentyThirdCell,
                                 TwentyFourthCellBinding twentyFourthCell, SearchCriteriaBindingBase twentyFifthCell, TwentySixthCellBinding twentySixthCell, TwentySeventhCellBinding twentySeventhCell, TwentyEighthCellBinding twentyEighthCell, TextInputQueryHolder twentyNinthCell, ThirtiethCellBinding thirtiethCell, RadioGroupQueryBinding thirtyFirstCell, ThirtySecondCellBinding thirtySecondCell, ThirtyThirdCellBinding thirtyThirdCell, ThirtyFourthCellBinding thirtyFourthCell, ThirtyFifthCellBinding thirtyFifthCell, ThirtySixthCellBinding thirtySixthCell, ThirtySeventhCellBinding thirtySeventhCell, ThirtyEighthCellBinding thirtyEighthCell, ThirtyNinthCellBinding thirtyNinthCell, QueryHolder fortiethCell, LayoutSearchShowroomminareaBinding fortyFirstCell, ChoiceQueryBinding fortySecondCell, FortyThirdCellBinding fortyThirdCell, FortyFourthCellBinding fortyFourthCell, FortyFifthCellBinding fortyFifthCell, LinearLayoutCompat startLayout, LinearLayoutCompat endLayout, ThirtiethCellBinding startCell, ThirtyEighthCellBinding endCell) {
        // The fixed 51 is passed to ViewBinder unchanged; nothing in this class reads it again.
        super(bindingComponent, root, 51);
        // Each line copies one argument into the field of the same name with no validation, so a
        // null argument ends up as a null field.
        this.frame = frame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
        this.sixthCell = sixthCell;
        this.seventhCell = seventhCell;
        this.eighthCell = eighthCell;
        this.ninthCell = ninthCell;
        this.tenthCell = tenthCell;
        this.eleventhCell = eleventhCell;
        this.twelfthCell = twelfthCell;
        this.thirteenthCell = thirteenthCell;
        this.fourteenthCell = fourteenthCell;
        this.fifteenthCell = fifteenthCell;
        this.sixteenthCell = sixteenthCell;
        this.seventeenthCell = seventeenthCell;
        this.eighteenthCell = eighteenthCell;
        this.nineteenthCell = nineteenthCell;
        this.twentiethCell = twentiethCell;
        this.twentyFirstCell = twentyFirstCell;
        this.twentySecondCell = twentySecondCell;
        this.twentyThirdCell = twentyThirdCell;
        this.twentyFourthCell = twentyFourthCell;
        this.twentyFifthCell = twentyFifthCell;
        this.twentySixthCell = twentySixthCell;
        this.twentySeventhCell = twentySeventhCell;
        this.twentyEighthCell = twentyEighthCell;
        this.twentyNinthCell = twentyNinthCell;
        this.thirtiethCell = thirtiethCell;
        this.thirtyFirstCell = thirtyFirstCell;
        this.thirtySecondCell = thirtySecondCell;
        this.thirtyThirdCell = thirtyThirdCell;
        this.thirtyFourthCell = thirtyFourthCell;
        this.thirtyFifthCell = thirtyFifthCell;
        this.thirtySixthCell = thirtySixthCell;
        this.thirtySeventhCell = thirtySeventhCell;
        this.thirtyEighthCell = thirtyEighthCell;
        this.thirtyNinthCell = thirtyNinthCell;
        this.fortiethCell = fortiethCell;
        this.fortyFirstCell = fortyFirstCell;
        this.fortySecondCell = fortySecondCell;
        this.fortyThirdCell = fortyThirdCell;
        this.fortyFourthCell = fortyFourthCell;
        this.fortyFifthCell = fortyFifthCell;
        // These four are assigned last, matching their position at the end of the parameter list.
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.startCell = startCell;
        this.endCell = endCell;
    }
}
