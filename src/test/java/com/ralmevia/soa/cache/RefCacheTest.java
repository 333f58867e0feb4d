/*
 * Checks that RefCache.init keeps one shared instance across calls and rebinds the context and web
 * root each time. It also checks that a repeat init nulls the city and location lists but keeps
 * the promotion and alternate-name lists. Both tests touch the same static state, so name order
 * decides the run: "initBuilds…" sorts before "listsReadBack…" because 'i' precedes 'l'.
 */
package com.ralmevia.soa.cache;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletContext;

import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

import unnamed.LocAlternateNames;
import unnamed.LocMaster;
import unnamed.LocPromotions;

// The singleton lives once per JVM: the init test, which sees it before any init, runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RefCacheTest {

	/**
	 * Gives each test fresh temporary directories, removed after it finishes, to serve as web
	 * roots.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The handler is never started; it only supplies a context whose getRealPath resolves against
	 * dir.
	 */
	private ServletContext contextOf(File dir) {
		ServletContextHandler handler = new ServletContextHandler();
		handler.setResourceBase(dir.getPath());
		return handler.getServletContext();
	}

	@Test
	public void initBuildsOneInstanceAndTakesEachContext() throws Exception {
		// Holds only if nothing earlier in this JVM called init, so another test sharing the fork
		// could make this fail.
		assertNull(RefCache.getInstance());
		ServletContext first = contextOf(folder.newFolder("first"));
		RefCache.init(first);
		RefCache instance = RefCache.getInstance();
		assertNotNull(instance);
		assertSame(first, RefCache.getContext());
		assertEquals(first.getRealPath("/"), RefCache.WEB_APP_ROOT);

		// A second, separate directory makes a changed web root visible in the asserts below.
		ServletContext second = contextOf(folder.newFolder("second"));
		RefCache.init(second);
		assertSame(instance, RefCache.getInstance());
		assertSame(second, RefCache.getContext());
		assertEquals(second.getRealPath("/"), RefCache.WEB_APP_ROOT);
	}

	@Test
	public void listsReadBackAndRepeatInitDropsCitiesAndLocations() throws Exception {
		RefCache.init(contextOf(folder.getRoot()));
		List<LocMaster> cities = Arrays.asList(new LocMaster());
		List<LocMaster> locations = Arrays.asList(new LocMaster());
		List<LocPromotions> locationPromotions = Arrays.asList(new LocPromotions());
		List<LocPromotions> servicePromotions = Arrays.asList(new LocPromotions());
		List<LocAlternateNames> names = Arrays.asList(new LocAlternateNames());
		RefCache.setListOfCities(cities);
		RefCache.setListOfLocations(locations);
		RefCache.setLocationPromotions(locationPromotions);
		RefCache.setServicePromotioms(servicePromotions);
		RefCache.setLocationAlternateNames(names);
		assertSame(cities, RefCache.getListOfCities());
		assertSame(locations, RefCache.getListOfLocations());

		// Only cities and locations were read back before this point, so the other three lists are
		// first checked after the repeat init.
		RefCache.init(contextOf(folder.getRoot()));
		assertNull(RefCache.getListOfCities());
		assertNull(RefCache.getListOfLocations());
		assertSame(locationPromotions, RefCache.getLocationPromotions());
		assertSame(servicePromotions, RefCache.getServicePromotioms());
		assertSame(names, RefCache.getLocationAlternateNames());
	}
}
