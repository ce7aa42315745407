/*
 * Mutable holder for one purchase, which UserPurchaseDatabase.sendToDatabase converts and writes
 * under a user's entry. Each field carries a b_2 annotation whose key matches the field name.
 * Every field is nullable and unvalidated, so a record with nothing set is still accepted.
 * Accessors simply read and assign fields.
 */
package com.mivatia.faceyogaexercises.quiz;

import java.util.List;

import qe.b_2;

@fd.i_2
public final class PurchaseRecord {

	@b_2("purchaseToken")
	public String purchaseToken;

	@b_2("orderId")
	public String orderId;

	/**
	 * A boxed Long, so an unknown time can stay null instead of becoming 0.
	 */
	@b_2("purchaseTime")
	public Long purchaseTime;

	@b_2("purchaseDateUtc")
	public String purchaseDateUtc;

	@b_2("summaPay")
	public String summaPay;

	@b_2("language")
	public String language;

	@b_2("email")
	public String email;

	@b_2("country")
	public String country;

	/**
	 * setProducts stores the list reference it is given, so later changes to that list appear here
	 * too.
	 */
	@b_2("products")
	public List<String> products;

	public String getPurchaseToken() {
		return this.purchaseToken;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public Long getPurchaseTime() {
		return this.purchaseTime;
	}

	public String getPurchaseDateUtc() {
		return this.purchaseDateUtc;
	}

	public String getSummaPay() {
		return this.summaPay;
	}

	public String getLanguage() {
		return this.language;
	}

	public String getEmail() {
		return this.email;
	}

	public String getCountry() {
		return this.country;
	}

	public List<String> getProducts() {
		return this.products;
	}

	public void setPurchaseToken(String purchaseToken) {
		this.purchaseToken = purchaseToken;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPurchaseTime(Long purchaseTime) {
		this.purchaseTime = purchaseTime;
	}

	public void setPurchaseDateUtc(String purchaseDateUtc) {
		this.purchaseDateUtc = purchaseDateUtc;
	}

	public void setSummaPay(String summaPay) {
		this.summaPay = summaPay;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setProducts(List<String> products) {
		this.products = products;
	}
}
