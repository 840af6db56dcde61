/*
 * Pushes one locally stored customer to the server. It reads the entity through the customer
 * controller, maps it to the customer contract with the shared mapper, and sends it as an insert
 * or an update depending on the caller's flag. The id returned by the rest caller is passed
 * straight back.
 */
package ez.andm.biz.remotecallers;

import android.content.Context;

import ez.andm.api.callers.CustomerRestCaller;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.Customer;
import ez.andm.entities.CustomerEntity;

import java.math.BigInteger;
import java.util.Objects;

public class CustomerRemoteCaller extends RemoteCaller {
    public CustomerRemoteCaller(Context context) {
        _context = context;
    }

    @SuppressWarnings("ConstantConditions")
    public BigInteger saveCustomer(Long accountId, BigInteger customerId, String pathImage, boolean doInsert)
            throws Exception {
        CustomerEntity customerEntity;
        customerEntity = getCustomerController().getCustomerEntity(accountId, customerId);
        // A missing local record stops the save here with a NullPointerException, before any
        // network call is made.
        Objects.requireNonNull(customerEntity);

        Customer customer = MapperProvider.getInstance().mapperCustomerEntityToContract.map(customerEntity,
                Customer.class);
        Objects.requireNonNull(customer);

        BigInteger savedId;
        CustomerRestCaller customerRestCaller = RemoteController.getCustomerRestCaller();

        // The flag alone picks the endpoint; nothing in the entity decides between insert and
        // update.
        if (doInsert) {
            savedId = customerRestCaller.insertCustomer(customer);
        } else {
            savedId = customerRestCaller.updateCustomer(customer);
        }

        return savedId;
    }
}
