/*
 * Glue for the edit-profile flow and the profile text helpers. EditProfileUseCase sends a user to
 * UserRepository.updateUser, taking a missing id from the stored user, and userStateMerge with
 * UserStateMapper turns each posted user into one such send. ServiceContainer reads its
 * repositories from ComponentRegistry on each access. ResourceStrings splits a stored street line
 * into street, number and box, and a phone number into code and local part. It joins them back in
 * one fixed form.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.PhoneNumbers
import com.zenrinia.library.model.Provided
import com.zenrinia.library.repository.UserRepository

/** The stored user (the signed-in account), as the edit screens read it. */
fun SharedPreferencesHelper.getUser(): NewUser? = getNewUser()

/**
 * Lets Kotlin callers write value.set(x); the value, null included, goes straight to setValue.
 */
fun <T> ObservableValue2<T>.set(value: T?) = setValue(value)

/** Sends an edited profile to the user API: the changes go to the stored user's id. */
class EditProfileUseCase(private val repository: UserRepository) {
    operator fun invoke(user: NewUser): LiveData<Resource<Void>> =
        repository.updateUser(user.copy(id = user.id ?: SharedPreferencesHelper.getNewUser()?.id))
}

/** The objects the edit screens reach the backend with, from the account screens' registry. */
class ServiceContainer(private val registry: ComponentRegistry = ComponentRegistry.instance) {
    /**
     * A getter, so each access reads the registry again.
     */
    val profileService: UserRepository get() = registry.profileProvider

    /**
     * Builds a new use case on every call, backed by the registry's statusProvider.
     */
    fun profileDataSource() = EditProfileUseCase(registry.statusProvider)
}

/** Holds the one ServiceContainer of the edit screens. */
object ServiceContainerHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var instance: ServiceContainer? = null
}

/** Each user posted to [users] is sent by [send]; the result follows the latest one. */
fun userStateMerge(users: LiveData<NewUser>, send: (NewUser) -> LiveData<Resource<Void>>): LiveData<Resource<Void>> =
    users.switchMap(send)

/**
 * Sends each user through the view model's editProfileUseCase, in the shape userStateMerge expects
 * for send.
 */
class UserStateMapper(private val viewModel: EditProfileViewModel2) : (NewUser) -> LiveData<Resource<Void>> {
    override fun invoke(user: NewUser) = viewModel.editProfileUseCase(user)
}

/** The address and phone parts of the stored user, as the edit forms show them. */
object ResourceStrings {
    @JvmField
    val instance = ResourceStrings

    /**
     * Group 1 is the street, matched lazily, so the house number is the first number after which
     * the rest still fits. Group 2 is a number that starts with digits and may run on with
     * letters. Group 3 is an optional box after bte, bus, box or "/". Example: "Kerkstraat 5/2"
     * gives "Kerkstraat", "5" and "2"; "Rue 1er Mai 4" gives "Rue 1er Mai" and "4".
     */
    private val streetPattern = Regex("""^(.*?)\s+(\d+\w*)(?:\s*(?:bte|bus|box|/)\s*(\S+))?$""", RegexOption.IGNORE_CASE)

    /** "Rue Haute 12 bte 3" gives "Rue Haute"; a street without a number stays whole. */
    @JvmStatic
    fun splitStreetName(street: String?): String? =
        street?.let { streetPattern.find(it.trim())?.groupValues?.get(1) ?: it.trim() }

    @JvmStatic
    fun splitHouseNumber(street: String?): String? =
        street?.let { streetPattern.find(it.trim())?.groupValues?.get(2) }

    @JvmStatic
    fun splitBoxNumber(street: String?): String? =
        street?.let { streetPattern.find(it.trim())?.groupValues?.get(3)?.takeIf { box -> box.isNotEmpty() } }

    /** The street line sent back: street, number and box joined ("Rue Haute 12 bte 3"). */
    @JvmStatic
    fun joinStreet(street: String?, houseNumber: String?, box: String?): String? {
        // Blank parts are dropped before joining, so ("Rue Haute", " ", null) gives "Rue Haute"
        // and all-blank input gives null.
        val line = listOfNotNull(street?.trim()?.takeIf { it.isNotEmpty() }, houseNumber?.trim()?.takeIf { it.isNotEmpty() })
            .joinToString(" ")
        // The box is always written after " bte ", whatever separator the stored line used, so
        // "Kerkstraat 5/2" read and saved comes back as "Kerkstraat 5 bte 2".
        val withBox = if (box.isNullOrBlank()) line else "$line bte ${box.trim()}"
        return withBox.takeIf { it.isNotEmpty() }
    }

    fun postalCodeOf(city: Provided): String? = city.postalCode
    fun localityOf(city: Provided): String? = city.locality
    fun regionOf(city: Provided): String? = city.region

    /**
     * Any type other than MOBILE counts as the landline, HOME or not, and the first such number
     * wins.
     */
    private fun phoneOf(numbers: List<PhoneNumbers>) = numbers.firstOrNull { it.type != "MOBILE" }
    private fun mobileOf(numbers: List<PhoneNumbers>) = numbers.firstOrNull { it.type == "MOBILE" }

    /** "+32 2 123 45 67" gives "+32"; a number without a leading "+code " has none. */
    private fun countryCode(number: String?) = number?.trim()?.takeIf { it.startsWith("+") }?.substringBefore(' ')
    /**
     * Drops the "+code " prefix: "+32 2 123 45 67" gives "2 123 45 67", a bare "+32" gives an
     * empty string, and a number without "+" is kept whole.
     */
    private fun localNumber(number: String?) = number?.trim()?.let { if (it.startsWith("+")) it.substringAfter(' ', "") else it }

    fun phoneCountryCodeOf(numbers: List<PhoneNumbers>) = countryCode(phoneOf(numbers)?.number)
    fun phoneNumberOf(numbers: List<PhoneNumbers>) = localNumber(phoneOf(numbers)?.number)
    fun mobileCountryCodeOf(numbers: List<PhoneNumbers>) = countryCode(mobileOf(numbers)?.number)
    fun mobileNumberOf(numbers: List<PhoneNumbers>) = localNumber(mobileOf(numbers)?.number)

    /** The view-profile screen's numbers, as ProfileUtils (out) picks them: the MOBILE one and the HOME one, each shown as it is and formatted. */
    @JvmStatic
    fun getMobileNumber(numbers: List<PhoneNumbers>) = numbers.firstOrNull { it.type == "MOBILE" }?.number

    /**
     * The same number as getMobileNumber.
     */
    @JvmStatic
    fun getPrimaryNumber(numbers: List<PhoneNumbers>) = getMobileNumber(numbers)

    /**
     * Only type HOME counts here, unlike the form's phone field, which takes any non-MOBILE type.
     */
    @JvmStatic
    fun getTertiaryNumber(numbers: List<PhoneNumbers>) = numbers.firstOrNull { it.type == "HOME" }?.number

    @JvmStatic
    fun getSecondaryNumber(numbers: List<PhoneNumbers>) = getTertiaryNumber(numbers)

    /** A locale for each country, whose display name the profile shows for a country code. */
    @JvmStatic
    fun getLocales(): List<java.util.Locale> = java.util.Locale.getISOCountries().map { java.util.Locale("", it) }

    /** A phone number as sent: "+code number", or null when no number was typed. */
    fun joinPhone(code: String?, number: String?): String? =
        if (number.isNullOrBlank()) null else listOfNotNull(code?.trim()?.takeIf { it.isNotEmpty() }, number.trim()).joinToString(" ")
}

/** The provided address's postal code, locality and region ("the city"), or null when it has none. */
val Provided.city: Provided? get() = if (postalCode == null && locality == null && region == null) null else this
/**
 * Both properties read the street line through the pattern, so they are null when the line has no
 * number, and the box is also null when the line has no box.
 */
val Provided.houseNumber: String? get() = ResourceStrings.splitHouseNumber(street)
val Provided.box: String? get() = ResourceStrings.splitBoxNumber(street)
