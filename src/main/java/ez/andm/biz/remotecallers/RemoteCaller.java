/*
 * Base for the remote callers. It holds the Android context that each subclass constructor sets,
 * and builds a fresh data-layer controller from that context on every getter call, so no
 * controller is shared or cached.
 */
package ez.andm.biz.remotecallers;

import android.content.Context;

import ez.andm.biz.dalcontrollers.CustomerController;
import ez.andm.biz.dalcontrollers.ProductController;
import ez.andm.biz.dalcontrollers.SystemController;

public class RemoteCaller {
    protected Context _context;

    public ProductController getProductController() {
        return new ProductController(_context);
    }

    public SystemController getSystemController() {
        return new SystemController(_context);
    }
    public CustomerController getCustomerController() {
        return new CustomerController(_context);
    }
}
