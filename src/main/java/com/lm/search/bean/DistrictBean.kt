/*
 * Leaf district node with an id, a parent pid and a name, and no children.
 */
package com.lm.search.bean

data class DistrictBean(var id: String, var pid: String, var name: String)
