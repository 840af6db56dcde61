/*
 * AuthProvider keeps its state in static fields: each initialize(codes, isAdmin) call sets what
 * every later hasAccess and hasAccessManager call reads. Each test therefore initializes it before
 * every group of checks.
 */
package ez.andm.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The access rules the screens check (menu entries, product editing, sell reduction). */
public class AuthProviderTest {

    @Test
    public void aUserHasJustTheGrantedCodesInAnyCaseAndIsManagerOnlyWithEB004() {
        // One code is lower case and one appears twice; the asserts below require matching to
        // ignore case and duplicates to do no harm.
        AuthProvider.initialize(new String[]{"eb003", "RB003", "RB003"}, false);
        assertTrue(AuthProvider.hasAccess(Authority.AddSaleInvoice));
        assertTrue(AuthProvider.hasAccess("rb003"));
        assertFalse(AuthProvider.hasAccess(Authority.AddProduct));
        assertFalse(AuthProvider.hasAccess(""));
        // An empty or null code is denied rather than throwing.
        assertFalse(AuthProvider.hasAccess(null));
        assertFalse(AuthProvider.hasAccessManager());

        AuthProvider.initialize(new String[]{Authority.UpdateSaleInvoice}, false); // replaces, never merges
        // UpdateSaleInvoice alone is enough to make the user a manager.
        assertTrue(AuthProvider.hasAccessManager());
        assertFalse(AuthProvider.hasAccess(Authority.AddSaleInvoice));
    }

    @Test
    public void anAdminPassesEveryCheckAndAUserWithoutCodesNone() {
        // The admin flag alone grants everything, even with null codes.
        AuthProvider.initialize(null, true);
        assertTrue(AuthProvider.hasAccess(Authority.DeleteProduct));
        assertTrue(AuthProvider.hasAccessManager());

        AuthProvider.initialize(new String[0], false);
        assertFalse(AuthProvider.hasAccess(Authority.ViewProductList));
        assertFalse(AuthProvider.hasAccessManager());
        AuthProvider.initialize(null, false);
        // Null codes for a non-admin deny access without throwing.
        assertFalse(AuthProvider.hasAccess(Authority.ViewProductList));
    }
}
