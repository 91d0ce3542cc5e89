/*
 * Declares one generic method that creates a typed call from a method, options and a context.
 */
package unnamed;

public interface ClientCallFactory {
    <ReqT, RespT> nt2<ReqT, RespT> newCall(q9a<ReqT, RespT> method, io.grpc.b options, be2 context);
}
