/*
 * Models the sale side of a listing: asking price, per-square-metre and cadastral figures, VAT and
 * land-tax amounts, a fee type, and optional life annuity, public sale and to-build details. Gson
 * fills it through the serialized names. Price alone is mutable and observable, so data-binding
 * views refresh when it is changed through the setter. Parcelling uses a flag-then-value layout
 * per field, and writeToParcel and CREATOR.createFromParcel must walk all sixteen fields in one
 * identical order, because the parcel carries no names and a single mismatch shifts every later
 * read.
 */
package com.zenrinia.library.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.zenrinia.library.model.enums.VatAndOrRegistrationFeeTypes
import com.zenrinia.feature.classified.data.model.LifeAnnuity
import com.zenrinia.feature.classified.data.model.PublicSale

import com.google.gson.annotations.SerializedName

import binding.PropertyChangeIds

data class Sale(
    @SerializedName("price")
    private var _price: Double? = null,
    @SerializedName("pricePerSqm")
    val pricePerSqm: Double? = null,
    @SerializedName("cadastralIncome")
    val cadastralIncome: Double? = null,
    @SerializedName("hasStartingPrice")
    val hasStartingPrice: Boolean? = null,
    @SerializedName("oldPrice")
    val oldPrice: Double? = null,
    @SerializedName("vatAndOrRegistrationFeeTypes")
    val vatAndOrRegistrationFeeTypes: VatAndOrRegistrationFeeTypes? = null,
    @SerializedName("lifeAnnuity")
    val lifeAnnuity: LifeAnnuity? = null,
    @SerializedName("publicSale")
    val publicSale: PublicSale? = null,
    @SerializedName("toBuild")
    val toBuild: ToBuild? = null,
    @SerializedName("makeAnOffer") val makeAnOffer: Boolean? = null,
    @SerializedName("subjectToVat") val subjectToVat: Boolean? = null,
    @SerializedName("vatPercentage") val vatPercentage: Double? = null,
    @SerializedName("vatAmount") val vatAmount: Double? = null,
    @SerializedName("landPriceExcludingTaxes") val landPriceExcludingTaxes: Double? = null,
    @SerializedName("taxesRelatedToLand") val taxesRelatedToLand: Double? = null,
    @SerializedName("totalPriceIncludingTaxes") val totalPriceIncludingTaxes: Double? = null
) : BaseObservable(), Parcelable {

    var price: Double?
        get() = _price
        set(value) {
            // Notifies only on a real change: setting 100.0 over 100.0 does nothing, while going
            // from 100.0 to 95.0 or to null raises PropertyChangeIds.price so bound views re-read
            // the getter. The field is assigned before notifying so listeners see the new value.
            if (_price != value) {
                _price = value
                notifyPropertyChanged(PropertyChangeIds.price)
            }
        }

    /**
     * Order here must match createFromParcel field for field: price, pricePerSqm, cadastralIncome,
     * hasStartingPrice, oldPrice, the fee type, the three nested objects, then makeAnOffer,
     * subjectToVat, vatPercentage, vatAmount, landPriceExcludingTaxes, taxesRelatedToLand and
     * totalPriceIncludingTaxes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // _price is a var, so the compiler cannot smart-cast it to Double; binding it to a local
        // captures one reading that writeDouble can accept.
        when (val value = _price) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }
        // Example: a Sale with only price 250000.0 set produces int 1, double 250000.0, then a
        // single 0 for each of the fifteen remaining fields.
        when (pricePerSqm) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(pricePerSqm)
            }
        }
        when (cadastralIncome) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(cadastralIncome)
            }
        }
        when (hasStartingPrice) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (hasStartingPrice) 1 else 0)
            }
        }
        when (oldPrice) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(oldPrice)
            }
        }
        when (vatAndOrRegistrationFeeTypes) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The enum goes in as its constant name, which createFromParcel turns back into a
                // constant with valueOf; valueOf throws IllegalArgumentException if the name
                // matches no constant.
                parcel.writeString(vatAndOrRegistrationFeeTypes.name)
            }
        }
        when(lifeAnnuity) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Nested objects go in inline with no type or size header, so the reader relies on
                // each creator consuming exactly the bytes its writeToParcel produced.
                lifeAnnuity.writeToParcel(parcel, flags)
            }
        }
        when(publicSale) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                publicSale.writeToParcel(parcel, flags)
            }
        }
        when(toBuild) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                toBuild.writeToParcel(parcel, flags)
            }
        }
        when (makeAnOffer) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (makeAnOffer) 1 else 0)
            }
        }
        when (subjectToVat) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (subjectToVat) 1 else 0)
            }
        }
        when (vatPercentage) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(vatPercentage)
            }
        }
        when (vatAmount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(vatAmount)
            }
        }
        when (landPriceExcludingTaxes) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(landPriceExcludingTaxes)
            }
        }
        when (taxesRelatedToLand) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(taxesRelatedToLand)
            }
        }
        when (totalPriceIncludingTaxes) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(totalPriceIncludingTaxes)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sale> {
        override fun createFromParcel(parcel: Parcel): Sale {
            // Arguments are positional, so their order is the constructor's parameter order, which
            // the writes above also follow.
            return Sale(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> VatAndOrRegistrationFeeTypes.valueOf(parcel.readString()!!)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<LifeAnnuity>().createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> PublicSale.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> ToBuild.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                }
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<Sale?> {
            return arrayOfNulls(size)
        }
    }
}
