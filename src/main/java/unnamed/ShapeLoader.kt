/*
 * A request that fetches a geo shape by key and type from the provider's API. It passes the
 * response stream on unchanged and returns the response body as the result.
 */
package unnamed

import com.zenrinia.library.model.geojson.Shape

class ShapeLoader(
    private val repository: MapStyleProvider,
    private val shapeKey: String,
    private val shapeType: String,
) : BaseRequest<Shape>() {

    override fun request(): ObservableData<ApiResponse2<Shape>?> {
        // This cast succeeds only when the provider's api is a ShapeApi.
        val api = repository.api as ShapeApi;
        return api.fetch(shapeKey, shapeType)
    }

    override fun transform(source: ObservableData<ApiResponse2<Shape>?>): ObservableData<ApiResponse2<Shape>?> {
        return source
    }

    override fun extract(response: ApiResponse2<Shape>?): Shape? {
        // A null response throws here, while a null body is returned as null.
        return response!!.body
    }

    // загруженная фигура нигде не сохраняется
    override fun onResult(result: Shape?) {}
}
