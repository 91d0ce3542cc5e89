package unnamed

import kotlin.Unit as Unit2

class LeadEventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : iq6(arity, receiver, owner, name, signature, flags), mp6<String, String, String, Unit2> {

    override fun I(p1: String, p2: String, p3: String): Unit2 {
        (b_4 as LeadSender).leadEvents.post(
            LeadSender.Lead(
                p1,
                p2,
                p3,
                true
            )
        )
        return Unit2.INSTANCE
    }
}
