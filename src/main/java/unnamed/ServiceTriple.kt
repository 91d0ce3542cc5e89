/*
 * Groups a repository, a session and a logger into one holder.
 */
package unnamed

class ServiceTriple(val repository: ServiceRepository, val session: ServiceSession, val logger: ServiceLogger)
