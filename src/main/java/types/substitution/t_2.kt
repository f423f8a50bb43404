package types.substitution

/** SortComparator under its R8 name, as `app.ui.DispatchAction` kind 5 builds it (kind 4). */
typealias t_2 = SortComparator
