/*
 * Holds application-wide reference lists (cities, locations, promotions, alternate names) and the
 * servlet context in static fields, with one lazily created instance. init must be called with the
 * servlet context. It creates the instance once under initLock, then on every call records the
 * context, derives WEB_APP_ROOT from it and clears the city and location lists. Accessors read and
 * write the static fields directly, so all callers share the same lists.
 */
package com.ralmevia.soa.cache;

import java.util.List;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

import unnamed.BrandMaster;
import unnamed.LocAlternateNames;
import unnamed.LocMaster;
import unnamed.LocPromotions;
import unnamed.MessageCodes;
import unnamed.StatusMaster;
import unnamed.WebsiteMaster;

public class RefCache {

	/**
	 * Created by createCache inside init; getInstance returns null until init has run.
	 */
	private static RefCache cache = null;

	private static Logger log = Logger.getLogger(RefCache.class);

	// Lock guarding cache creation in init.
	private static Object initLock = new Object();

	/**
	 * Set by init from ServletContext.getRealPath("/"); null before init.
	 */
	public static String WEB_APP_ROOT;

	public static String TEMPLATE_ROOT;

	private static ServletContext context = null;

	private static List<LocMaster> listOfCities = null;

	private static List<LocMaster> listOfLocations = null;

	private static List<LocPromotions> locationPromotions = null;

	private static List<LocPromotions> servicePromotioms = null;

	private static List<LocAlternateNames> locationAlternateNames = null;

	private static List<WebsiteMaster> listOfWebsites;

	private static List<BrandMaster> listOfBrands;

	private static List<MessageCodes> messageCodesList;

	private static List<StatusMaster> statusList;

	private RefCache() {
	}

	/**
	 * Runs under initLock, so concurrent first calls build only one instance. A repeated call does
	 * not recreate it but still replaces the context and resets cities and locations to null, so
	 * those lists must be reloaded after every init.
	 */
	public static void init(ServletContext con) throws Exception {
		synchronized (initLock) {
			if (cache == null) {
				log.info("Creating RefCache...");
				createCache();
				log.info("RefCache is Created...");
			} else {
				log.info("Cache already Initialized...");
			}
			context = con;
			WEB_APP_ROOT = context.getRealPath("/");
			// setContext is static, so this writes the same field as the line above.
			cache.setContext(context);
			cache.setListOfCities(null);
			cache.setListOfLocations(null);
		}
	}

	private static void createCache() {
		cache = new RefCache();
		cache.setListOfCities(null);
		cache.setListOfLocations(null);
	}

	public static RefCache getInstance() {
		return cache;
	}

	public static ServletContext getContext() {
		return context;
	}

	public static void setContext(ServletContext con) {
		context = con;
	}

	/**
	 * Returns the stored list itself, which is null until a caller sets it and again after each
	 * init.
	 */
	public static List<LocMaster> getListOfCities() {
		return listOfCities;
	}

	public static void setListOfCities(List<LocMaster> listOfCities) {
		// The field is static, so writing through cache updates the one shared list seen by every
		// caller.
		cache.listOfCities = listOfCities;
	}

	public static List<LocMaster> getListOfLocations() {
		return listOfLocations;
	}

	public static void setListOfLocations(List<LocMaster> listOfLocations) {
		cache.listOfLocations = listOfLocations;
	}

	public static List<LocPromotions> getLocationPromotions() {
		return locationPromotions;
	}

	public static void setLocationPromotions(List<LocPromotions> locationPromotions) {
		cache.locationPromotions = locationPromotions;
	}

	public static List<LocPromotions> getServicePromotioms() {
		return servicePromotioms;
	}

	public static void setServicePromotioms(List<LocPromotions> servicePromotioms) {
		cache.servicePromotioms = servicePromotioms;
	}

	public static List<LocAlternateNames> getLocationAlternateNames() {
		return locationAlternateNames;
	}

	public static void setLocationAlternateNames(List<LocAlternateNames> locationAlternateNames) {
		cache.locationAlternateNames = locationAlternateNames;
	}

}
