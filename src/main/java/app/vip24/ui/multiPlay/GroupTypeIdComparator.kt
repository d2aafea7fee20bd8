/*
 * Orders Group values by ascending typeId. An argument of any other type fails the cast and
 * throws.
 */
package app.vip24.ui.multiPlay

class GroupTypeIdComparator<T> : Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        a as MultiPlayViewModel.Group; b as MultiPlayViewModel.Group

        return compareValues(a.typeId, b.typeId)
    }
}
