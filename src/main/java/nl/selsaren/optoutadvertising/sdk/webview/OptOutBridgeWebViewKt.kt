package nl.selsaren.optoutadvertising.sdk.webview
