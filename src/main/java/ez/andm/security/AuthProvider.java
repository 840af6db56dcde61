/*
 * Holds the signed-in user's permission codes in a static singleton that initialize replaces, and
 * answers permission checks against it. Codes are lowercased into a map on construction so that
 * lookups ignore case, and the admin flag short-circuits every check to true. Before initialize
 * runs, both static checks return false.
 */
package ez.andm.security;

import ez.andm.utils.FormatUtil;

import java.util.HashMap;

public class AuthProvider {
    private static AuthProvider _instance;
    private Boolean _isAdmin;
    private String[] _operations;
    /**
     * Keys are the lowercased codes; duplicate codes collapse to one entry.
     */
    private HashMap<String, Boolean> _operationMap;

    private AuthProvider(String[] operations) {
        _operations = operations;

        _operationMap = new HashMap<>();
        if (operations != null) {
            for (String operation : operations) {
                operation = FormatUtil.toLower(operation);
                if (!_operationMap.containsKey(operation)) {
                    _operationMap.put(operation, true);
                }
            }
        }
    }

    public static void initialize(String[] operations, Boolean isAdmin) {
        _instance = new AuthProvider(operations);
        _instance._isAdmin = isAdmin;
    }

    private boolean checkAccessManager() {
        if (_isAdmin)
            return true;
        else return isManager();
    }

    private boolean isManager() {
        // Manager status means holding EB004, the same code as Authority.UpdateSaleInvoice.
        return _operationMap.containsKey(FormatUtil.toLower("EB004"));
    }

    private boolean checkAccess(String action) {
        if (_isAdmin) return true;
        if (action == null || action.equals("")) return false;
        // A null or empty operation list denies every non-admin action before the map is
        // consulted.
        if (_operations == null) return false;
        if (_operations.length > 0)
            return _operationMap.containsKey(action.toLowerCase());
        else return false;
    }

    public static boolean hasAccess(String action) {
        return _instance != null && _instance.checkAccess(action);
    }

    public static boolean hasAccessManager() {
        return _instance != null && _instance.checkAccessManager();
    }
}
