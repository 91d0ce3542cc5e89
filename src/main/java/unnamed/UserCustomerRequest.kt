/*
 * Sends a customer update through the repository's service. The response passes through transform
 * unchanged, and deliverResult ignores the empty result.
 */
package unnamed

import com.zenrinia.library.model.UserCustomer

internal class UserCustomerRequest(private val dataSource: CustomerRepository,
                                   val customer: UserCustomer
) : BaseRequest<Void?>()
{
  override fun createRequest(): LiveResource<ApiResponse2<Void?>>
  {
    // The cast throws if the repository's service is not a UserService.
    return (dataSource.service as UserService).updateCustomer(customer)
  }

  override fun transform(fm: LiveResource<ApiResponse2<Void?>>): LiveResource<ApiResponse2<Void?>>
  {
    return fm
  }

  override fun deliverResult(data: Void?)
  {
  }
}
