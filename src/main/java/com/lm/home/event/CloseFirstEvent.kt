/*
 * Field-less marker class whose instances carry no data at all.
 */
package com.lm.home.event

class CloseFirstEvent
