/*
 * Runs RefCache.init against a Jetty context rooted at the directory in args[0], stores two
 * cities, and prints the web root and city count. It then calls init again and prints the list.
 */
package com.ralmevia.soa.cache;

import java.util.Arrays;

import org.apache.log4j.BasicConfigurator;
import org.eclipse.jetty.servlet.ServletContextHandler;

import unnamed.LocMaster;

/**
 * What a web app does at start: RefCache.init with its ServletContext, here from Jetty.
 */
public class RefCacheExample {

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		ServletContextHandler handler = new ServletContextHandler();
		// The program needs one argument; with none, args[0] throws before init.
		handler.setResourceBase(args[0]);
		RefCache.init(handler.getServletContext());
		RefCache.setListOfCities(Arrays.asList(new LocMaster(), new LocMaster()));
		System.out.println("WEB_APP_ROOT: " + RefCache.WEB_APP_ROOT);
		System.out.println("cities: " + RefCache.getListOfCities().size());
		// RefCacheTest expects a repeat init to null the city list, so the next line should print
		// null.
		RefCache.init(handler.getServletContext());
		System.out.println("cities after init again: " + RefCache.getListOfCities());
	}
}
