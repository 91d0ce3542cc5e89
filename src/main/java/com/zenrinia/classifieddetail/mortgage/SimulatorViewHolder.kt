/*
 * Binds one card of the mortgage simulator list. The card-specific setup is chosen by matching the
 * item's type against the concrete generated binding class. Four yes/no question cards share
 * applyYesNoState, which works out button, group and next-button state from the borrower's stored
 * value. The borrowers card rewrites the view model's borrower list and adds or inserts cards when
 * one or two borrowers are chosen. The existing-credits card feeds a nested list straight from the
 * borrower's credits and swaps its observers on each bind. The birth date card checks its inputs
 * before it completes and opens a date picker limited to adults.
 */
package com.zenrinia.classifieddetail.mortgage

import adapters.BindingListAdapter
import android.os.Parcel
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import bindingids.BR
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenrinia.classifieddetail.mortgage.MortgageItem.ItemType
import com.zenrinia.library.model.mortgage.Borrower
import com.zenrinia.library.model.mortgage.MonthlyExpense
import com.zenrinia.library.model.mortgage.MonthlyIncome
import common.DateFormats
import databinding.ItemMortgageAlimonyExpensesBinding
import databinding.ItemMortgageAmountToBorrowBinding
import databinding.ItemMortgageBirthdateIncomeBinding
import databinding.ItemMortgageBorrowersBinding
import databinding.ItemMortgageDependentPersonsBinding
import databinding.ItemMortgageExistingCreditsBinding
import databinding.ItemMortgageRentAmountBinding
import databinding.ItemMortgageRentIncomeBinding
import databinding.ItemMortgageReplacementIncomeBinding
import events.MortgageEvents
import extensions.errorLog
import extensions.errorMaximum
import extensions.errorUtils
import extensions.mandatoryField
import extensions.numericValue
import extensions.otherIncome
import extensions.toNSD
import extensions.welfareBenefits
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import navigation.MortgageScreens
import resources.R
import zk.b_2

/**
 * Holds one card view whose binding may be any of the generated item bindings; viewLifecycleOwner
 * becomes the binding's lifecycle owner, and bindExistingCreditsCard later reads it back through
 * binding.lifecycleOwner.
 */
class SimulatorViewHolder(private val binding: ViewDataBinding, private val viewLifecycleOwner: LifecycleOwner) :
  RecyclerView.ViewHolder(binding.root) {
  /**
   * Stay null until the first existing-credits bind; after that they hold the observers from this
   * holder's latest bind so the next bind can remove them.
   */
  private var creditsChangedObserver: Observer<Any?>? = null
  private var creditRemovedObserver: Observer<Any?>? = null

  /**
   * The shared variables and lifecycle owner are set before the type-specific step because those
   * steps read binding.item with !! and need binding.lifecycleOwner. executePendingBindings then
   * applies the binding expressions at once, so a reused holder shows the new item right away.
   */
  fun bindCard(viewModel: MortgageModel, position: Int, screens: MortgageScreens) {
    binding.setVariable(BR.viewModel, viewModel)
    binding.setVariable(BR.item, viewModel.items[position])
    binding.setVariable(BR.screens, screens)
    binding.lifecycleOwner = viewLifecycleOwner

    // A branch runs only when both the item type and the binding class match. Any other type, such
    // as EXTRA_HEADER, gets only the shared variables set above.
    when {
      viewModel.items[position].type == MortgageItem.ItemType.AMOUNT_TO_BORROW && binding is ItemMortgageAmountToBorrowBinding -> bindAmountToBorrowCard(
        viewModel, binding
      )
      viewModel.items[position].type == MortgageItem.ItemType.BORROWERS && binding is ItemMortgageBorrowersBinding -> bindBorrowersCard(
        viewModel, binding
      )
      viewModel.items[position].type == MortgageItem.ItemType.BIRTHDATE_AND_INCOME && binding is ItemMortgageBirthdateIncomeBinding -> initBirthDateAndIncomeCard(
        viewModel, binding
      )
      viewModel.items[position].type == MortgageItem.ItemType.RENT_INCOME && binding is ItemMortgageRentIncomeBinding -> bindRentIncomeCard(
        viewModel, binding
      )
      viewModel.items[position].type == MortgageItem.ItemType.REPLACEMENT_INCOME && binding is ItemMortgageReplacementIncomeBinding -> bindReplacementIncomeCard(
        viewModel, binding
      )
      viewModel.items[position].type == MortgageItem.ItemType.EXISTING_CREDITS && binding is ItemMortgageExistingCreditsBinding -> bindExistingCreditsCard(
        viewModel, binding
      )
      viewModel.items[position].type == MortgageItem.ItemType.RENT_AMOUNT && binding is ItemMortgageRentAmountBinding -> bindRentAmountCard(
        viewModel, binding
      )
      viewModel.items[position].type == MortgageItem.ItemType.ALIMONY_EXPENSES && binding is ItemMortgageAlimonyExpensesBinding -> bindAlimonyExpensesCard(
        viewModel, binding
      )
      viewModel.items[position].type == MortgageItem.ItemType.DEPENDENT_PERSONS && binding is ItemMortgageDependentPersonsBinding -> bindDependentPersonsCard(
        binding
      )
    }

    binding.executePendingBindings()
  }

  private fun bindDependentPersonsCard(binding: ItemMortgageDependentPersonsBinding) {
    with(binding) {
      // Re-enabled on every bind; this card has no input check here.
      buttonDependentPersonsNext.isEnabled = true
    }
  }

  private fun bindAlimonyExpensesCard(viewModel: MortgageModel, binding: ItemMortgageAlimonyExpensesBinding) {
    // The error message is computed only while validation is enabled; otherwise the field's error
    // is left as it was.
    if (viewModel.isValidationEnabled()) binding.textViewMortgageAmountAlimonyExpenses.error =
      binding.root.context.mandatoryField(binding.textViewMortgageAmountAlimonyExpenses.numericValue())

    // A missing borrower or monthlyExpense also makes the safe-call chain null, so those cases
    // count as empty too.
    val isValueEmpty =
      viewModel.getBorrower(binding.item!!.borrowerIndex)?.monthlyExpense?.alimony == null
    applyYesNoState(
      valueIsEmpty = isValueEmpty,
      isYesChecked = viewModel.getBorrower(binding.item!!.borrowerIndex)?.hasAlimonyExpenses,
      isLastCard = viewModel.isLastCard(binding.item!!),
      binding.buttonMortgageAlimonyExpensesYes,
      binding.buttonMortgageAlimonyExpensesNo,
      binding.groupAlimonyexpensesMortgage,
      binding.buttonAlimonyexpensesNextMortgage
    )
  }

  /**
   * Same yes/no flow as the alimony card, but the question is paysRent and the value checked is
   * the borrower's rent.
   */
  private fun bindRentAmountCard(viewModel: MortgageModel, binding: ItemMortgageRentAmountBinding) {
    if (viewModel.isValidationEnabled()) binding.appCompatEditText2.error =
      binding.root.context.errorLog(binding.appCompatEditText2.numericValue())

    val isValueEmpty =
      viewModel.getBorrower(binding.item!!.borrowerIndex)?.monthlyExpense?.rent == null
    applyYesNoState(
      valueIsEmpty = isValueEmpty,
      isYesChecked = viewModel.getBorrower(binding.item!!.borrowerIndex)?.paysRent,
      isLastCard = viewModel.isLastCard(binding.item!!),
      binding.buttonMortgageRentAmountYes,
      binding.buttonMortgageRentAmountNo,
      binding.groupRentamountMortgage,
      binding.buttonRentAmountNextMortgage
    )
  }

  /**
   * Unlike the yes/no cards, this error is recomputed on every bind whatever the validation flag.
   * The maximum is the property price passed through toNSD and toInt, and it is null when any step
   * in that chain yields null.
   */
  private fun bindAmountToBorrowCard(viewModel: MortgageModel, vb: ItemMortgageAmountToBorrowBinding) {
    vb.appCompatEditText1.error = vb.root.context.errorMaximum(
      vb.appCompatEditText1.numericValue(),
      viewModel.financialData?.propertyPrice.toNSD()?.toInt()
    )
  }

  /**
   * bindExistingCredits runs first, and then a fresh adapter is attached on every bind.
   */
  private fun bindExistingCreditsCard(viewModel: MortgageModel, binding: ItemMortgageExistingCreditsBinding) {
    viewModel.bindExistingCredits(binding)

    with(binding.recyclerviewExistingCredits) {
      // The adapter copies nothing: every call reads the borrower's current credits list again, so
      // counts and rows follow later changes to that list.
      adapter = object : BindingListAdapter(R.layout.item_existingcreditmortgage_row) {
        override fun getParentForPosition(position: Int): Any? {
          return binding.item
        }

        override fun getObjForPosition(position: Int): Any {
          // Each position below getItemCount must have a credit. That holds because getItemCount
          // returns 0 whenever the borrower, expense or credits is missing.
          return viewModel.getBorrower(binding.item!!.borrowerIndex)?.monthlyExpense?.credits?.get(position)!!
        }

        override fun getItemCount(): Int {
          return viewModel.getBorrower(binding.item!!.borrowerIndex)?.monthlyExpense?.credits?.size ?: 0
        }

        override fun getViewModelForPosition(position: Int): ViewModel {
          return viewModel
        }
      }
    }

    // Both observers replace the ones from this holder's previous bind and live as long as the
    // lifecycle owner.
    creditsChangedObserver?.let { viewModel.creditsChanged.removeObserver(it) }
    creditRemovedObserver?.let { viewModel.creditRemoved.removeObserver(it) }
    // The changed observer passes the adapter's current item count on to it. The removed observer
    // casts the emitted value to Int, so creditRemoved must emit an Int position.
    creditsChangedObserver = Observer<Any?> {
      binding.recyclerviewExistingCredits.adapter?.m(binding.recyclerviewExistingCredits.adapter?.itemCount!!)
    }
    creditRemovedObserver = Observer<Any?> { position ->
      binding.recyclerviewExistingCredits.adapter?.s(position as Int)
    }
    // Registration needs the lifecycle owner that bindCard set before dispatching here; the !!
    // would fail if this ran before that assignment.
    viewModel.creditsChanged.observe(binding.lifecycleOwner!!, creditsChangedObserver!!)
    viewModel.creditRemoved.observe(binding.lifecycleOwner!!, creditRemovedObserver!!)
  }

  private fun bindRentIncomeCard(viewModel: MortgageModel, binding: ItemMortgageRentIncomeBinding) {
    if (viewModel.isValidationEnabled()) binding.textinputlayoutRentincome.error =
      binding.root.context.welfareBenefits(binding.textinputlayoutRentincome.numericValue())

    val isValueEmpty =
      viewModel.getBorrower(binding.item!!.borrowerIndex)?.monthlyIncome?.rentIncome == null
    applyYesNoState(
      valueIsEmpty = isValueEmpty,
      isYesChecked = viewModel.getBorrower(binding.item!!.borrowerIndex)?.hasRentIncome,
      isLastCard = viewModel.isLastCard(binding.item!!),
      binding.buttonMortgageRentIncomeYes,
      binding.buttonMortgageRentIncomeNo,
      binding.groupRentincomeMortgage,
      binding.buttonRentincomeNextMortgage
    )
  }

  private fun bindReplacementIncomeCard(viewModel: MortgageModel, binding: ItemMortgageReplacementIncomeBinding) {
    if (viewModel.isValidationEnabled()) binding.textInputLayoutMortgageReplacementIncome.error =
      binding.root.context.otherIncome(binding.textInputLayoutMortgageReplacementIncome.numericValue())

    val isValueEmpty =
      viewModel.getBorrower(binding.item!!.borrowerIndex)?.monthlyIncome?.replacementIncome == null
    applyYesNoState(
      valueIsEmpty = isValueEmpty,
      isYesChecked = viewModel.getBorrower(binding.item!!.borrowerIndex)?.hasReplacementIncome,
      isLastCard = viewModel.isLastCard(binding.item!!),
      binding.buttonMortgageReplacementIncomeYes,
      binding.buttonMortgageReplacementIncomeNo,
      binding.groupReplacementIncomeMortgage,
      binding.buttonReplacementincomeNextMortgage
    )
  }

  /**
   * Example: rent is null and paysRent is null on a card that is not last, so No is checked and
   * the group is hidden. The same values on the last card leave both buttons unchecked, so the
   * question reads as unanswered. Any stored value, or an explicit yes, checks Yes and shows the
   * group.
   */
  private fun applyYesNoState(
    valueIsEmpty: Boolean,
    isYesChecked: Boolean?,
    isLastCard: Boolean,
    buttonYes: MaterialButton,
    buttonNo: MaterialButton,
    group: View,
    buttonNext: MaterialButton
  ) {
    if (valueIsEmpty && isYesChecked != true) {
      if (isLastCard) {
        buttonYes.isChecked = false
        buttonNo.isChecked = false
        group.visibility = View.GONE
      } else {
        buttonYes.isChecked = false
        buttonNo.isChecked = true
        group.visibility = View.GONE
      }
    } else {
      buttonYes.isChecked = true
      buttonNo.isChecked = false
      group.visibility = View.VISIBLE
    }

    // Next shows only for an explicit yes on the last card. For example, rent 500 with paysRent
    // null on the last card shows the group but hides Next, because null is not true.
    if (isYesChecked == true && isLastCard) {
      buttonNext.visibility = View.VISIBLE
    } else {
      buttonNext.visibility = View.GONE
    }
  }

  /**
   * The card is captured once, and the listeners set on each bind replace the previous ones. Next
   * is re-enabled here, and onBirthDateCardNextClick disables it again after a successful check.
   */
  private fun initBirthDateAndIncomeCard(viewModel: MortgageModel, binding: ItemMortgageBirthdateIncomeBinding) {
    val card = binding.item!!
    binding.buttonBirthdateIncomeNext.isEnabled = true
    binding.buttonBirthdateIncomeNext.setOnClickListener {
      onBirthDateCardNextClick(binding, this, viewModel, card, it)
    }
    binding.edittextBirthdate.setOnClickListener { showBirthDatePicker(binding, viewModel, card, it) }
  }

  private fun bindBorrowersCard(viewModel: MortgageModel, vb: ItemMortgageBorrowersBinding) {
    val card = vb.item!!
    // Neither toggle is checked when the list is null or empty. The list reference read here is
    // what both click handlers receive later.
    val borrowers = viewModel.financialData.value?.borrowers

    vb.buttonMortgageBorrowerFirst.isChecked = borrowers?.size == 1
    vb.buttonMortgageBorrowerSecond.isChecked = borrowers?.size == 2

    vb.buttonMortgageBorrowerFirst.setOnClickListener { onSingleBorrowerSelected(borrowers, viewModel, vb, card, it) }
    vb.buttonMortgageBorrowerSecond.setOnClickListener { onTwoBorrowersSelected(borrowers, viewModel, vb, card, it) }
  }

  /**
   * With no borrowers, a principal borrower with empty income, expenses and credits is created and
   * the card is completed. With exactly one borrower nothing happens. With more than one, a dialog
   * asks before the second borrower's data is dropped.
   */
  private fun onSingleBorrowerSelected(borrowers: ArrayList<Borrower>?, viewModel: MortgageModel, binding: ItemMortgageBorrowersBinding, card: MortgageItem, view: View) {
    if (borrowers.isNullOrEmpty()) {
      MortgageEvents.onBorrowersSelected(view.context, 0)

      viewModel.updateCardsAfter(binding.root.context, ItemType.BIRTHDATE_AND_INCOME, 0)

      viewModel.financialData.value?.borrowers = arrayListOf(
        Borrower(isPrincipal = true).apply {
          monthlyIncome = MonthlyIncome()
          monthlyExpense = MonthlyExpense().apply {
            credits = arrayListOf()
          }
        }
      )

      viewModel.cardState.p(MortgageModel.CardState(card, false))
      viewModel.onCardCompleted(card)
    } else {
      if (borrowers.size > 1) {
        b_2(binding.root.context)
          .E(R.string.mortgage_lose_second_borrower_data_warning)
          .M(R.string.ok) { dialog, _ ->
            if (viewModel.financialData.value?.borrowers?.size == 2) {
              MortgageEvents.onBorrowersSelected(view.context, 0)
              viewModel.financialData.value?.borrowers = arrayListOf(borrowers[0])
              viewModel.cardState.p(MortgageModel.CardState(card, false))
              viewModel.secondBorrowerRemoved.p(true)
            }
            dialog.dismiss()
          }
          .G(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
            // On cancel the toggle group is handed the second button's id.
            binding.togglegroupMortgageBorrowers.e(R.id.button_mortgage_borrowerSecond)
          }
          .v()
      }
    }
  }

  /**
   * The event is logged with 1 in every case, even when the list already holds two borrowers and
   * nothing else changes.
   */
  private fun onTwoBorrowersSelected(borrowers: ArrayList<Borrower>?, viewModel: MortgageModel, binding: ItemMortgageBorrowersBinding, card: MortgageItem, view: View) {
    MortgageEvents.onBorrowersSelected(view.context, 1)

    // On a first choice, both borrowers are created at once. A header and a birth date card are
    // then added, each with 0 as the second argument.
    if (borrowers.isNullOrEmpty()) {
      viewModel.updateCardsAfter(binding.root.context, ItemType.BIRTHDATE_AND_INCOME, 0)

      viewModel.financialData.value?.borrowers = arrayListOf(
        Borrower(isPrincipal = true).apply {
          monthlyIncome = MonthlyIncome()
          monthlyExpense = MonthlyExpense().apply {
            credits = arrayListOf()
          }
        },
        Borrower().apply {
          monthlyIncome = MonthlyIncome()
          monthlyExpense = MonthlyExpense().apply {
            credits = arrayListOf()
          }
        }
      )

      viewModel.cardState.p(MortgageModel.CardState(card, false))
      viewModel.addCard.p(MortgageItem(ItemType.EXTRA_HEADER, 0))
      viewModel.addCard.p(MortgageItem(ItemType.BIRTHDATE_AND_INCOME, 0))
    } else {
      // Unlike the empty branch, this appends to the existing list, so the list captured at bind
      // time also sees the second borrower.
      if (borrowers.size == 1) {
        viewModel.financialData.value?.borrowers?.add(Borrower().apply {
          monthlyIncome = MonthlyIncome()
          monthlyExpense = MonthlyExpense().apply {
            credits = arrayListOf()
          }
        })

        viewModel.cardState.p(MortgageModel.CardState(card, false))
        // A header is inserted after the borrowers card of index 0, and the !! requires that card
        // to exist.
        viewModel.insertCard.p(
          MortgageModel.CardInsertion(
            MortgageItem(ItemType.EXTRA_HEADER, 0),
            viewModel.findCard(ItemType.BORROWERS, 0)!!,
            false
          )
        )
        // Extra cards for index 1 are inserted only when a card of the first borrower item type
        // already exists for index 0. The birth card is placed by looking up the header with index
        // 1 through findCard, so that header must be findable by then or the !! throws.
        if (viewModel.findCard(MortgageItem.borrowerItemTypes.first()!!, 0) != null) {
          viewModel.updateCardsAfter(binding.root.context, ItemType.BIRTHDATE_AND_INCOME, 1)
          viewModel.insertCard.p(
            MortgageModel.CardInsertion(
              MortgageItem(ItemType.EXTRA_HEADER, 1),
              viewModel.findCard(MortgageItem.borrowerItemTypes.first()!!, 0)!!,
              false
            )
          )
          viewModel.insertCard.p(
            MortgageModel.CardInsertion(
              MortgageItem(ItemType.BIRTHDATE_AND_INCOME, 1),
              viewModel.findCard(ItemType.EXTRA_HEADER, 1)!!,
              false
            )
          )
        }
      }
    }
  }

  companion object {
    /**
     * The holder supplies only the context for the empty-field message. The birth date error is
     * only set here; the picker's positive button clears it.
     */
    fun onBirthDateCardNextClick(
      binding: ItemMortgageBirthdateIncomeBinding,
      holder: SimulatorViewHolder,
      viewModel: MortgageModel,
      card: MortgageItem,
      view: View
    ) {
      if (binding.edittextBirthdate.text.isNullOrEmpty()) {
        binding.textinputlayoutBirthdate.error = holder.itemView.context.getString(R.string.this_field_cannot_be_empty)
      }
      binding.textinputlayoutIncome.error = binding.root.context.errorUtils(binding.textinputlayoutIncome.numericValue())
      // Only when both errors are null is Next disabled, which stops a second completion of the
      // same card. The cards after RENT_INCOME for this borrower are then updated.
      if (binding.textinputlayoutIncome.error == null && binding.textinputlayoutBirthdate.error == null) {
        binding.buttonBirthdateIncomeNext.isEnabled = false
        viewModel.cardState.p(MortgageModel.CardState(card))
        viewModel.onCardCompleted(card)

        viewModel.updateCardsAfter(binding.root.context, ItemType.RENT_INCOME, card.borrowerIndex)
      }
    }

    fun showBirthDatePicker(
      binding: ItemMortgageBirthdateIncomeBinding,
      viewModel: MortgageModel,
      card: MortgageItem,
      view: View
    ) {
      val picker = MaterialDatePicker.Builder.datePicker().apply {
        // Only birth dates of people who are at least 18 years old can be picked
        val calendar = Calendar.getInstance()
        // The cutoff is taken when the picker is built. A date exactly on the cutoff fails,
        // because isValid uses a strict less-than.
        calendar.add(Calendar.YEAR, -18)

        setCalendarConstraints(
          CalendarConstraints.Builder()
            .setValidator(object : CalendarConstraints.DateValidator {
              override fun isValid(date: Long): Boolean {
                return date < calendar.timeInMillis
              }

              override fun describeContents(): Int {
                return 0
              }

              // The validator writes no state to the parcel.
              override fun writeToParcel(p0: Parcel, p1: Int) {
              }

            })
            .c(calendar.timeInMillis)
            .b(calendar.timeInMillis)
            .build()
        )
      }.build()

      // The root view's context must be an AppCompatActivity, or the cast throws.
      picker.show((binding.root.context as AppCompatActivity).supportFragmentManager, picker.toString())
      picker.addOnPositiveButtonClickListener { selection ->
        val selectedDate = Date(selection!!)
        binding.edittextBirthdate.setText(DateFormats.displayDateFormat().format(selectedDate))
        viewModel.getBorrower(card.borrowerIndex)?.birthDate = DateFormats.apiDateFormat().format(selectedDate)
        binding.textinputlayoutBirthdate.error = null
      }
    }
  }
}
