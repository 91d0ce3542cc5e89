package nl.selsaren.optoutadvertising.sdk.network
