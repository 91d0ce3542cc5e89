/*
 * Generic node whose constructor passes owner, parent and name straight to NodeBase.
 */
package unnamed

class NamedChildNode<S> : NodeBase<S> {
	constructor(owner : Owner?, parent : NodeBase<S>?, name : String?) : super(owner, parent, name) {
	}
}
