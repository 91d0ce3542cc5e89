/*
 * Stateless helpers for the profile screens, grouped around three jobs: reacting to taps, building
 * bold labels, and splitting or joining address, phone and country data. Tap handlers take the
 * tapped View and use its context and nav controller, then either navigate inside the navigation
 * graph, start an activity, or pass a URL built by buildImmowebUrl to LinkUtils.openUrl. Some
 * handlers also send a ProfileTracker event after acting. The only shared data is the fixed
 * country list, which getAvailableLocales and getCountryName turn into Locale objects again on
 * every call.
 */
package com.zenrinia.immoweb.utils

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.View

import androidx.navigation.findNavController

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.annotations.SerializedName
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.SendFeedbackActivity
import com.zenrinia.immoweb.activity.ViewProfileActivity
import com.zenrinia.library.activity.SubscriptionsActivity
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.PhoneNumbers
import com.zenrinia.library.model.UserLocation

import abtest.AbTestProvider

import analytics.ProfileTracker

import common.LanguageUtils
import common.openSellingOptions

import experiment.SellingOptionsVariant

import exposure.ExperimentTrackers

import java.util.Locale

import navigation.NavigationHost

import profile.ProfileDirections

import util.LinkUtils
import util.SpanUtils

object ProfileUtils {

    /**
     * Two-letter region codes. getAvailableLocales turns each one into a Locale with no language,
     * which is how display country names are obtained.
     */
    @SerializedName("availableCountries")
    private val availableCountries = listOf(
        "AE",
        "AL",
        "AM",
        "AN",
        "AR",
        "AT",
        "AU",
        "AZ",
        "BA",
        "BD",
        "BE",
        "BG",
        "BR",
        "BW",
        "BY",
        "BZ",
        "CA",
        "CD",
        "CH",
        "CI",
        "CL",
        "CN",
        "CR",
        "CV",
        "CY",
        "CZ",
        "DE",
        "DK",
        "DO",
        "DZ",
        "EE",
        "EG",
        "ES",
        "FI",
        "FR",
        "GB",
        "GE",
        "GH",
        "GR",
        "HK",
        "HR",
        "HU",
        "ID",
        "IE",
        "IL",
        "IN",
        "IT",
        "JO",
        "JP",
        "KE",
        "KG",
        "KR",
        "KZ",
        "LB",
        "LI",
        "LT",
        "LU",
        "LV",
        "MA",
        "MC",
        "MD",
        "ME",
        "MG",
        "MK",
        "MT",
        "MU",
        "MX",
        "NA",
        "NL",
        "NO",
        "PA",
        "PE",
        "PL",
        "PT",
        "PY",
        "RO",
        "RS",
        "RU",
        "SE",
        "SG",
        "SI",
        "SK",
        "SN",
        "TH",
        "TJ",
        "TM",
        "TN",
        "TR",
        "TW",
        "TZ",
        "UA",
        "US",
        "UZ",
        "VE",
        "ZA"
    )

    @JvmStatic
    fun selectSellingOption(view: View, navHostFragment: NavigationHost) {
        // The variant is tracked before the branch, so the exposure is recorded on every call. A
        // variant other than DEFAULT or VARIATION opens nothing, but the click is still tracked
        // and the badge still cleared.
        val sellingOption = AbTestProvider.currentConfig().sellingOptionsVariant()
        ExperimentTrackers.forContext(view.context).trackSellingOptionsVariant(sellingOption)
        when (sellingOption) {
            SellingOptionsVariant.DEFAULT -> view.findNavController().navigate(R.id.sellingOptionsFragment)
            SellingOptionsVariant.VARIATION -> openSellingOptions(view.context)
            else -> {}
        }
        ProfileTracker.trackSellOrRentClick(view.context)
        // Clearing the flag here hides the selling options badge once the user has tapped it,
        // whichever variant ran.
        SharedPreferencesHelper.setShowSellingOptionsBadge(false)
    }

    @JvmStatic
    fun openLink(view: View, url: String, navHostFragment: NavigationHost) {
        LinkUtils.openUrl(view.context, url, navHostFragment)
    }

    @JvmStatic
    fun openLinkDirect(view: View, url: String, navHostFragment: NavigationHost) {
        LinkUtils.openUrl(view.context, url, navHostFragment)
    }

    @JvmStatic
    fun openImmowebPath(view: View, path: String, navHostFragment: NavigationHost) {
        // The path is appended after the base URL's trailing slash, so it is expected without a
        // leading slash.
        val navUrl = buildImmowebUrl(path)
        LinkUtils.openUrl(view.context, navUrl, navHostFragment)
    }

    @JvmStatic
    fun openSendFeedback(view: View) {
        view.context.startActivity(Intent(view.context, SendFeedbackActivity::class.java))
    }

    @JvmStatic
    fun openSubscriptions(view: View) {
        view.context.startActivity(Intent(view.context, SubscriptionsActivity::class.java))
    }

    @JvmStatic
    fun getBoxLabel(context: Context?): Spannable =
        buildOptionalLabel(context, context?.getString(R.string.box))

    @JvmStatic
    fun getMobileLabel(context: Context?): Spannable =
        buildOptionalLabel(context, context?.getString(R.string.mobile))

    @JvmStatic
    fun getPhoneNumberLabel(context: Context?): Spannable =
        buildOptionalLabel(context, context?.getString(R.string.phone_number))

    /**
     * Example: label "Mobile" with an optional string "optional" gives "Mobile (optional)" with
     * only "Mobile" in bold. With a null context both parts are built from null and appear as the
     * text "null".
     */
    fun buildOptionalLabel(context: Context?, label: String?): Spannable {
        val optionalText = " (${context?.getString(R.string.optional)})"
        return SpanUtils.applySpan(
            label + optionalText,
            label,
            StyleSpan(Typeface.BOLD)
        )
    }

    @JvmStatic
    fun openEditBillingAddress(view: View) {
        view.findNavController().navigate(R.id.editBillingAddressFragment)
    }

    @JvmStatic
    fun openChangePassword(view: View) {
        view.findNavController().navigate(R.id.changePasswordFragment)
    }

    @JvmStatic
    fun openDeactivateAccount(view: View) {
        view.findNavController().navigate(R.id.deactivateAccountFragment)
    }

    @JvmStatic
    fun openDeepLink(view: View, deepLink: String?) {
        view.findNavController().navigate(ProfileDirections.actionOpenDeepLink(deepLink))
    }

    @JvmStatic
    fun openEditProfile(view: View) {
        view.findNavController().navigate(R.id.editProfileFragment)
    }

    @JvmStatic
    fun openMyClassifieds(view: View, navHostFragment: NavigationHost) {
        val url = view.context.getString(R.string.my_classifieds_path)
        val navUrl = buildImmowebUrl(url)
        LinkUtils.openUrl(view.context, navUrl, navHostFragment)
        ProfileTracker.trackMyClassifiedsClick(view.context)
    }

    @JvmStatic
    fun openRentingProperty(view: View, navHostFragment: NavigationHost) {
        // The path is read from remote config on each tap, so it reflects the most recently
        // activated value rather than a resource string.
        val url = FirebaseRemoteConfig.getInstance().getString("profile_renting_property_url")
        val navUrl = buildImmowebUrl(url)
        LinkUtils.openUrl(view.context, navUrl, navHostFragment)
        ProfileTracker.trackSellOrRentClick(view.context)
    }

    fun buildImmowebUrl(path: String) =
        "https://services.property-portal.example/$path"

    @JvmStatic
    fun openViewProfile(view: View) {
        view.context.startActivity(Intent(view.context, ViewProfileActivity::class.java))
    }


    /**
     * Splits only on single spaces and drops the empty pieces, so runs of spaces collapse and
     * leading or trailing spaces disappear: "  Main   St " becomes "Main St". Tabs and newlines
     * are left as they are.
     */
    fun collapseWords(data: String) =
        data.split(" ")
            .filter { it.isNotEmpty() }
            .joinToString(" ")

    /**
     * Returns null only when there is no provided address, otherwise a string that may be empty.
     * Country decides whether a line break follows the street, but it is never appended. Example:
     * street "Rue A 1", postal code "1000", city "Town" gives "Rue A 1\n1000 Town".
     */
    fun formatAddress(userLocation: UserLocation?): String? {
        val builder = StringBuilder()

        userLocation?.address?.provided?.let { provided ->
            if (!provided.street.isNullOrEmpty()) {
                builder.append(provided.street)
            }

            if (builder.isNotEmpty() && (!provided.postalCode.isNullOrEmpty() || !provided.country.isNullOrEmpty())) {
                builder.append("\n")
            }

            if (!provided.postalCode.isNullOrEmpty()) {
                builder.append(provided.postalCode)
                builder.append(" ")
            }

            if (!provided.city.isNullOrEmpty()) {
                builder.append(provided.city)
            }

            return builder.toString()
        }

        return null
    }

    /**
     * Compares the names in the device's default locale, so the sort order changes with the device
     * language.
     */
    private class CountryNameComparator : Comparator<Locale> {
        override fun compare(a: Locale, b: Locale): Int = compareValues(a.displayCountry, b.displayCountry)
    }

    /**
     * The list is rebuilt and sorted again on every call, and it holds one Locale per entry in
     * availableCountries.
     */
    fun getAvailableLocales(): List<Locale> = availableCountries.map { Locale("", it) }.sortedWith(CountryNameComparator())

    /**
     * Does a linear search of the rebuilt list. Locale stores the country in upper case, so only
     * upper-case codes such as "BE" match. Any unlisted code returns null.
     */
    fun getCountryName(countryCode: String) = getAvailableLocales().find { it.country == countryCode }?.displayCountry

    /**
     * Each lookup takes the first entry whose type matches exactly and returns null for an empty
     * list or when no entry matches.
     */
    fun getMobileNumber(phoneNumbers: List<PhoneNumbers>) = phoneNumbers.firstOrNull { it.type == "MOBILE" }?.number
    fun getMobileNumberDisplay(phoneNumbers: List<PhoneNumbers>) = phoneNumbers.firstOrNull { it.type == "MOBILE" }?.displayNumber
    fun getHomeNumber(phoneNumbers: List<PhoneNumbers>) = phoneNumbers.firstOrNull { it.type == "HOME" }?.number
    fun getHomeNumberDisplay(phoneNumbers: List<PhoneNumbers>) = phoneNumbers.firstOrNull { it.type == "HOME" }?.displayNumber

    /**
     * The street string is read as "street, number, box" split on commas and then collapsed: "Main
     * St , 12,  B " gives street "Main St", number "12" and box "B". A part that is missing yields
     * null.
     */
    fun getBox(street: String) = street.split(",").getOrNull(2)?.let { collapseWords(it) }
    fun getStreet(street: String) = street.split(",").getOrNull(0)?.let { collapseWords(it) }
    fun getNumber(street: String) = street.split(",").getOrNull(1)?.let { collapseWords(it) }

    fun getLanguageName(language: String) = LanguageUtils.getDisplayLanguage(language)

    /**
     * Does the reverse of getStreet, getNumber and getBox by skipping null or empty parts and
     * joining the rest with ", ". For example ("Main St", "12", null) gives "Main St, 12".
     */
    fun formatStreetAddress(street: String?, number: String?, box: String?): String =
        listOf(street, number, box)
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")
}
