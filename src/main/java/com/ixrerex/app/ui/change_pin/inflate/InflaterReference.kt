/*
 * Property reference for the inflater property of an InflaterOwner: get and set read and write
 * that property on the receiver, and set casts its value to LayoutInflater.
 */
package com.ixrerex.app.ui.change_pin.inflate

import android.view.LayoutInflater
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/* synthetic */ class InflaterReference(owner : InflaterOwner) : MutablePropertyReference0(owner) {
	public override fun get(): Any? = (receiver as InflaterOwner).inflater
	
	public override fun set(value : Any?){
		(receiver as InflaterOwner).inflater = value as LayoutInflater
	}
	
	public override val name : String
		get() = "inflater"
	
	/**
	 * The signature names the JVM getter of the property.
	 */
	public override fun getSignature() : String = "getInflater()Landroid/view/LayoutInflater;"
	
	public override fun getOwner() : KDeclarationContainer = Reflection.getOrCreateKotlinClass(InflaterOwner::class.java)
}
