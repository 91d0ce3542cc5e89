package unnamed

/** What the app lets shared screens ask of its sign-in: installed at start-up (see ClassifiedStatsHelper). */
interface AuthSettings
