package unnamed

import com.zenrinia.library.model.enums.AvailabilityPeriodTypes
import com.zenrinia.library.model.enums.ContactInfoUsages
import com.zenrinia.library.model.enums.DaysOfTheWeek
import com.zenrinia.library.model.enums.PropertySubtypes

// The classified models name these enums of library.model.enums under shorter names.
typealias PropertySubType = PropertySubtypes
typealias DayOfTheWeek = DaysOfTheWeek
typealias AvailabilityPeriodType = AvailabilityPeriodTypes
typealias ContactUsage = ContactInfoUsages
typealias RealEstateProjectPhase = com.zenrinia.library.model.enums.RealEstateProjectPhase
typealias SaleStatus = com.zenrinia.library.model.enums.SaleStatus
