/*
 * Declares an interface that extends ItemComparator with a large set of operations over opaque
 * types. Many are Boolean checks on a single value of type jt8, mkd, lgg or eb2. Others convert
 * between these types, return collections of jt8, or take an extra index or a second value.
 * Nothing here fixes an order of calls or any shared state, since only signatures are given.
 */
package unnamed

interface gig : ItemComparator {
  fun A(value: db2): egg

  /**
   * One of four members that take an Int index next to the value, together with H, i and j0.
   */
  fun B(value: lgg, index: Int): lhg

  fun C(value: jt8): Boolean

  fun D(value: mkd): Boolean

  fun E(value: jt8): mkd

  fun F(value: lgg): Boolean

  fun G(value: lgg): Boolean

  fun H(value: jt8, index: Int): egg

  fun I(value: mkd): dgg

  fun J(value: jt8): jt8

  fun K(value: jt8): Boolean

  fun L(first: lhg, second: lgg): Boolean

  fun M(value: jt8): Int

  fun N(value: egg): Boolean

  fun O(value: egg): qig

  fun P(value: eb2): db2

  fun Q(first: mkd, second: pa2): mkd

  fun R(value: jt8): mkd

  /**
   * Along with X, returns a Collection of jt8 rather than a single item.
   */
  fun S(value: lgg): Collection<jt8>

  fun T(value: lgg): Boolean

  fun U(value: mkd): lgg

  fun V(value: mkd): Boolean

  fun W(value: mkd): igg.b

  fun X(value: mkd): Collection<jt8>

  fun Y(value: jt8): jt8

  fun Z(value: pre): eb2

  fun a(value: eb2): Boolean

  fun b(value: dgg): Int

  fun b0(first: lgg, second: lgg): Boolean

  fun c(value: jt8): Boolean

  fun c0(value: mkd): Boolean

  fun d(value: egg): jt8

  fun d0(value: jt8): f56

  fun e(value: lgg): Boolean

  fun e0(value: jt8): lgg

  fun f(value: lgg): Boolean

  fun f0(value: lgg): Boolean

  fun g(value: mkd): Boolean

  fun g0(value: mkd): eb2

  fun h(value: mkd): Boolean

  fun h0(value: lgg): Boolean

  fun i(value: mkd, index: Int): egg

  fun i0(value: eb2): Boolean

  fun j(value: lhg): qig

  fun j0(value: dgg, index: Int): egg

  fun k0(value: jt8): Boolean

  fun l(value: f56): mkd

  fun l0(value: jt8): Boolean

  fun m_3(value: mkd): mkd

  /**
   * The only member declared without a return type, so it returns Unit.
   */
  fun m0(first: mkd, second: lgg)

  fun n(value: f56): mkd

  fun o(value: eb2): jt8

  fun p(value: eb2): pa2

  fun q(value: jt8): Boolean

  fun r(value: jt8): Boolean

  fun t(value: mkd): Boolean

  fun u(value: pig): lhg

  fun v(value: mkd): Boolean

  fun w(value: lgg): Int

  fun x(value: jt8): mkd

  /**
   * Accepts a raw ArrayList, so the element type is not checked at compile time.
   */
  fun y(value: ArrayList<*>): jt8

  fun z(value: jt8): egg
}
