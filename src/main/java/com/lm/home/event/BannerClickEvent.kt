/*
 * Event class that carries one mutable BannerBean reference, given at construction.
 */
package com.lm.home.event

import com.lm.home.bean.BannerBean

class BannerClickEvent(var bean: BannerBean)
