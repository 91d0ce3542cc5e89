/*
 * Suspending extension that fetches the vendor list JSON with a GET to the base URL plus a fixed
 * path, sending the fetcher's headers.
 */
package unnamed

internal suspend fun VendorListFetcher.fetchVendorListResponse() = run {
    val vendorListApi = api
    val map = headers()
    val url = UrlUtils.join(vendorListApi.urlProvider.baseUrl(), "/gvl/v3/en.json")
    vendorListApi.httpClient.get(url, map)
}
