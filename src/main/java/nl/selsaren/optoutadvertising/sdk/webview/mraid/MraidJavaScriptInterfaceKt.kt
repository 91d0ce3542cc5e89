package nl.selsaren.optoutadvertising.sdk.webview.mraid
