/*
 * Carries the pid of a tapped main category to load its children.
 */
package com.lm.classify.event

class ChildClassifyEvent(var pid: String)
