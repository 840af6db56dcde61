/*
 * Shows a full-screen dialog that either adds a new product or service or edits an existing one,
 * and saves it locally and queues it for sync. The constructor builds a working copy, newProduct,
 * and hides or locks parts of the form by session role and store settings. The unit, category and
 * tax chooser dialogs call back into this class and update newProduct and its labels. On save,
 * prepareSave validates the form and copies it into newProduct, then save() writes the product and
 * its unit link row, stores the image, queues a sync job and notifies the caller. Image picking
 * and permission requests run through the host activity, which must forward its results to
 * onActivityResult and onRequestPermissionsResult here.
 */
package ez.andm.pos.dialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.DalController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.biz.sync.DataManager;
import ez.andm.entities.ProductUnitProductEntity;
import ez.andm.models.ProductCategoryModel;
import ez.andm.models.ProductModel;
import ez.andm.models.ProductUnitModel;
import ez.andm.models.ProductUnitProductModel;
import ez.andm.models.TaxCategoryModel;
import ez.andm.pos.R;
import ez.andm.pos.activity.ProductActivity;
import ez.andm.utils.ImageFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.jobqueue.JobQueueManager;
import ez.andm.security.AuthProvider;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.StringUtil;
import ez.andm.utils.SystemUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Implements the three chooser callbacks so that DialogProductUnit, DialogProductCategory and
 * DialogProductTax can hand the user's selection back to this dialog.
 */
public class DialogProductEdit extends BaseDialog implements DialogCallback.ProductCategoryCallback,
		DialogCallback.ProductUnitCallback, DialogCallback.TaxCategoryCallback {
	private ProductActivity activity;
	private ImageView imBack, imSave, imProductImage;
	private TextView tvHeader, tvUnit, tvCategory, tvChooseImage, tvVAT;
	private EditText editProductCode, editProductName, editPrice, editNote, edImportPrice, edWholePrice;
	private RelativeLayout layoutProductUnit, layoutCategory, layoutVAT;
	private LinearLayout layoutRoot, layoutExtra, layoutProduct, layoutWholeSale;
	private View viewUnit, viewVAT;
	private Bitmap bitmap;

	/**
	 * A null product puts every method into add mode; non-null means edit mode, and its values
	 * seed newProduct.
	 */
	private ProductModel product = null; // product cu de edit
	/**
	 * The working copy that is filled, validated and saved; product itself is only read.
	 */
	private ProductModel newProduct = null; //product da edit được
	
	private String pathProductImageSelected;
	/**
	 * Ensures the system permission prompt is shown at most once per dialog; later denials lead to
	 * the settings prompt instead.
	 */
	private boolean permissionRequested = false;
	/**
	 * "1" is treated as a product; any other value is treated as a service (no unit, wholesale or
	 * extra section).
	 */
	private String productType = "1";

	private DialogCallback.ProductEditCallback productEditCallback;

	public DialogProductEdit(Context context, ProductActivity activity, ProductModel product, String type,
			DialogCallback.ProductEditCallback productEditCallback) {
		super(context, R.style.DialogThemeEz);
		this.activity = activity;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_product_edit);

		this.productEditCallback = productEditCallback;
		this.product = product;
		this.productType = type;

		// The order matters. Views must exist first. initValues runs after checkStoreConfigure so
		// that it can hide viewVAT and the wholesale section again for services or when VAT is
		// off. createProduct must precede fillValues and setBitmap, which read newProduct and the
		// image path.
		initializeControls();
		checkStoreConfigure();
		initValues();
		createProduct();
		fillValues();
		setBitmap();
		registerEvents();
		registerLayoutEvents();
		registerEditTextEvents();
	}

	private void initializeControls() {
		this.imBack = (ImageView) findViewById(R.id.imBack);
		this.imSave = (ImageView) findViewById(R.id.imSave);
		this.imProductImage = (ImageView) findViewById(R.id.imProductImage);
		this.tvHeader = (TextView) findViewById(R.id.tvHeader);
		this.tvChooseImage = (TextView) findViewById(R.id.tvChooseImage);
		this.tvUnit = (TextView) findViewById(R.id.tvUnit);
		this.tvCategory = (TextView) findViewById(R.id.tvCategory);
		this.tvVAT = (TextView) findViewById(R.id.tvVAT);
		this.editProductName = (EditText) findViewById(R.id.editProductName);
		this.editPrice = (EditText) findViewById(R.id.editPrice);
		this.editProductCode = (EditText) findViewById(R.id.editProductCode);
		this.edImportPrice = (EditText) findViewById(R.id.edImportPrice);
		this.edWholePrice = (EditText) findViewById(R.id.edWholePrice);
		this.editNote = (EditText) findViewById(R.id.editNote);
		this.layoutProductUnit = (RelativeLayout) findViewById(R.id.layoutProductUnit);
		this.layoutCategory = (RelativeLayout) findViewById(R.id.layoutCategory);
		this.layoutVAT = (RelativeLayout) findViewById(R.id.layoutVAT);
		this.layoutRoot = (LinearLayout) findViewById(R.id.layoutRoot);
		this.layoutExtra = (LinearLayout) findViewById(R.id.layoutExtra); // extra option in edit product every product
		this.layoutProduct = (LinearLayout) findViewById(R.id.layoutProduct);
		this.layoutWholeSale = (LinearLayout) findViewById(R.id.layoutWholeSale);

		this.viewUnit = findViewById(R.id.viewUnit);
		this.viewVAT = findViewById(R.id.viewVAT);

		/*********** WALK ME *********/
		if (product == null && Session.isShowingGuideProduct()) {
			// walkme step: add product / add service
			if ("1".equals(productType)) {
				// The walkthrough runs only when adding while the product guide is active; the
				// type argument picks which step is shown.
				initWalkme(23);
			} else {
				initWalkme(24);
			}
			findViewById(R.id.viewFocus).requestFocus();
		}
		/*********** END WALK ME *********/
	}

	/**
	 * Sets the header and hints. In edit mode the type comes from the existing product, not from
	 * the constructor's type argument. Products hide the VAT row when SellVATOption is off;
	 * services hide the unit, extra and wholesale sections.
	 */
	private void initValues() {
		if (product != null) { // edit
			if ("1".equals(product.getProductType())) {
				tvHeader.setText(_context.getString(R.string.product_edit_product));
				if (!SystemParamProvider.instance().SellVATOption) {
					viewVAT.setVisibility(View.GONE);
					layoutVAT.setVisibility(View.GONE);
				}
			} else {
				tvHeader.setText(_context.getString(R.string.product_edit_service));
				editProductName.setHint(R.string.product_edit_service_name);
				editPrice.setHint(R.string.product_edit_service_price);
				layoutProductUnit.setVisibility(View.GONE);
				viewUnit.setVisibility(View.GONE);
				layoutExtra.setVisibility(View.GONE);
				layoutWholeSale.setVisibility(View.GONE);
			}

		} else { // add
			if ("1".equals(productType)) {
				tvHeader.setText(_context.getString(R.string.product_add_product));
				if (!SystemParamProvider.instance().SellVATOption) {
					viewVAT.setVisibility(View.GONE);
					layoutVAT.setVisibility(View.GONE);
				}
			} else {
				tvHeader.setText(_context.getString(R.string.product_add_service));
				editProductName.setHint(R.string.product_edit_service_name);
				editPrice.setHint(R.string.product_edit_service_price);
				layoutProductUnit.setVisibility(View.GONE);
				viewUnit.setVisibility(View.GONE);
				layoutExtra.setVisibility(View.GONE);
				layoutWholeSale.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * kiểm tra môi trường của store xem có edit đc ko
	 */
	private void checkStoreConfigure() {
		// check xem có hiện product barcode ko
		if (!SystemParamProvider.instance().ProductBarcode) {
			// Hidden only; the field still holds the code set by fillValues, and prepareSave still
			// reads it.
			editProductCode.setVisibility(View.GONE);
		}

		// check có sửa đc inport price ko?
		if (!SystemParamProvider.instance().trackInputPrice
				|| (!Session.getIsAdmin() && !Session.isAdminManager() && Session.hasAccessSell()
						&& !SystemParamProvider.instance().SellViewWholseSalePrice)
				|| (!Session.getIsAdmin() && !Session.isAdminManager() && !Session.hasAccessSell()
						&& !SystemParamProvider.instance().StoreKeeperViewWholeSalePrice)) {
			// The import-price field (backed by the wholeSalePrice property) is hidden when
			// tracking is off, or for a non-admin, non-manager user who is a seller without
			// SellViewWholseSalePrice, or a non-seller without StoreKeeperViewWholeSalePrice. The
			// VAT divider follows the same visibility.
			edImportPrice.setVisibility(View.GONE);
			viewVAT.setVisibility(View.GONE);
		} else {
			edImportPrice.setVisibility(View.VISIBLE);
			viewVAT.setVisibility(View.VISIBLE);
		}
		// check có sửa đc selling price ko?
		if (Session.getIsAdmin() || Session.isAdminManager() || Session.hasAccessSell()
				|| SystemParamProvider.instance().StoreKeeperEditPrice) {// check quyền xem giá bán
			// Selling price is visible to admins, managers and sellers, or to anyone when
			// StoreKeeperEditPrice is on.
			editPrice.setVisibility(View.VISIBLE);
			// chỉ enable = false khi ko edit đc
		} else {
			editPrice.setVisibility(View.GONE);

		}

		// có thể edit product price ko
		if (product != null && !Session.getIsAdmin() && !AuthProvider.hasAccessManager()) {
			// Only when editing: a non-admin without manager access keeps the three price fields
			// read-only unless SellEditPrice is on. Disabled fields still hold their filled values
			// and are saved as shown.
			if (!SystemParamProvider.instance().SellEditPrice) {
				editPrice.setEnabled(false);
				edWholePrice.setEnabled(false);
				edImportPrice.setEnabled(false);
			}
		}

		// kiểm tra xem có playmission editproduct ko
		if (Session.getIsAdmin() || Session.isAdminManager()
				|| (!Session.hasAccessSell() || SystemParamProvider.instance().EditProductPermission)
						&& AuthProvider.hasAccess("CD003")) {
			// By Java precedence the check reads admin, or manager, or (user is not a seller or
			// EditProductPermission is on) and has access CD003.
			imSave.setVisibility(View.VISIBLE);
		} else {
			imSave.setVisibility(View.GONE);
		}

		// check cho phep ban si ko va ko phai la restaurant
		if (SystemParamProvider.instance().SellWholeSale && !Session.isRestaurant()
				&& (Session.getIsAdmin() || Session.isAdminManager() || Session.hasAccessSell()
						|| SystemParamProvider.instance().StoreKeeperEditPrice)) { // case admin co can quan tri, hoac edit
																					// price
			layoutWholeSale.setVisibility(View.VISIBLE);
		} else {
			// Wholesale pricing appears only when the store enables it, the session is not a
			// restaurant, and the user passes the same role test as the selling price.
			layoutWholeSale.setVisibility(View.GONE);
		}

		// kiem tra quyen lam manager, neu ko phai ve co ban se ko edit duoc..
		if (!Session.getIsAdmin() && !Session.isAdminManager() && !AuthProvider.hasAccess("CD003")) {
			// Users who are neither admin, manager nor holders of CD003 get every control inside
			// layoutProduct disabled.
			disableEnableControls(false, layoutProduct);
		}
	}

	/**
	 * Recurses depth-first, because disabling a ViewGroup does not disable its children. Each
	 * nested group and all its descendants receive the same enabled flag.
	 */
	private void disableEnableControls(boolean enable, ViewGroup vg) {
		for (int i = 0; i < vg.getChildCount(); i++) {
			View child = vg.getChildAt(i);
			child.setEnabled(enable);
			if (child instanceof ViewGroup) {
				disableEnableControls(enable, (ViewGroup) child);
			}
		}
	}

	/**
	 * Edit mode copies every field from the original so values not shown in the form survive the
	 * save, and it stamps the update time and user. Add mode builds defaults from the session
	 * instead.
	 */
	private void createProduct() {
		newProduct = new ProductModel();
		newProduct.setAccountId(Session.getAccountId());
		newProduct.setLocationId(Session.getLocationId());
		newProduct.setAccountNo(Session.getAccountNo());
		newProduct.setDispStatus("1");

		if (product != null) {// Edit
			newProduct.setProductType(product.getProductType());
			newProduct.setProductId(product.getProductId());
			newProduct.setDefaultProductUnitId(product.getDefaultProductUnitId());
			newProduct.setDefaultProductCategoryId(product.getDefaultProductCategoryId());
			newProduct.setDefaultTaxCategoryId(product.getDefaultTaxCategoryId());
			newProduct.setManufactureId(product.getManufactureId());

			newProduct.setRegUser(product.getRegUser());
			newProduct.setRegDttm(product.getRegDttm());

			newProduct.setUnitName(product.getUnitName());
			newProduct.setCategoryName(product.getCategoryName());
			newProduct.setManufactureName(product.getManufactureName());
			newProduct.setTaxPercent(product.getTaxPercent());

			newProduct.setProductCode(product.getProductCode());
			newProduct.setProductName(product.getProductName());
			newProduct.setPrice(product.getPrice());
			newProduct.setWholeSalePrice(product.getWholeSalePrice());
			newProduct.setDescription(product.getDescription());

			newProduct.setPriceBigSale(product.getPriceBigSale());
			newProduct.setUpdDttm(new Date());
			newProduct.setUpdUser(Session.getUserName());

			newProduct.setProductBalanceOption(product.getProductBalanceOption());

		} else { // Add
			newProduct.setProductType(productType);
			// The account number string must parse as a long, otherwise Long.valueOf throws before
			// the dialog is shown.
			newProduct.setProductId(SystemUtil.genNextId(Long.valueOf(Session.getAccountNo())));
			newProduct.setDefaultTaxCategoryId(BigInteger.ZERO);
			newProduct.setManufactureId(BigInteger.ZERO);

			newProduct.setRegUser(Session.getUserName());
			newProduct.setUpdUser(Session.getUserName());
			newProduct.setRegDttm(new Date());

			// "1": theo so du ton kho, "0": khong gioi han
			if (SystemParamProvider.instance().InventoryProductBalance) {
				// Inventory stock tracking "1" follows the store's InventoryProductBalance
				// setting.
				newProduct.setProductBalanceOption("1");

			} else {
				newProduct.setProductBalanceOption("0");

			}

			ProductCategoryModel categoryModel = DalController.getProductController(getContext())
					.getFirstProductCategory(Session.getAccountId(), Session.getLocationId());
			// Preselects the first category, and for products the first unit. If a lookup returns
			// null, the id stays unset and prepareSave later reports the missing value.
			setProductCategory(categoryModel);

			if ("1".equals(productType)) { // PRODUCT
				ProductUnitModel productUnit = DalController.getProductController(getContext())
						.getFirstProductUnit(Session.getAccountId(), Session.getLocationId());

				setProductUnit(productUnit);
				if (SystemParamProvider.instance().SellVATOption) {
					BigDecimal taxPercent = SystemParamProvider.instance().SellVATValue;
					// New products get the store's default VAT percent only when VAT selling is
					// on; the tax category id stays zero until one is chosen.
					newProduct.setTaxPercent(taxPercent);
				}
			} else { // SERVICE
				// A service never tracks stock and has unit id zero, which prepareSave accepts
				// only because the unit check applies to type "1".
				newProduct.setProductBalanceOption("0");
				newProduct.setDefaultProductUnitId(BigInteger.ZERO);
			}
		}
	}

	/**
	 * The selling price and wholesale (priceBigSale) fields are always filled. Unit and category
	 * labels are replaced only by non-empty names, otherwise the layout's default text stays.
	 */
	private void fillValues() { // set thong tin product vao form
		editProductCode.setText(newProduct.getProductCode());
		editProductName.setText(newProduct.getProductName());
		editPrice.setText(FormatUtil.bigDecimalToFormatString(newProduct.getPrice()));
		edWholePrice.setText(FormatUtil.bigDecimalToFormatString(newProduct.getPriceBigSale()));
		editNote.setText(newProduct.getDescription());

		if (newProduct.getUnitName() != null && newProduct.getUnitName().length() > 0) {
			tvUnit.setText(newProduct.getUnitName());
		}
		if (newProduct.getCategoryName() != null && newProduct.getCategoryName().length() > 0) {
			tvCategory.setText(newProduct.getCategoryName());
		}

		if (newProduct.getTaxPercent() != null) {
			tvVAT.setText(FormatUtil.bigDecimalToFormatString(newProduct.getTaxPercent()) + "%");
		}

		if (newProduct.getWholeSalePrice() != null && newProduct.getWholeSalePrice().compareTo(BigDecimal.ZERO) > 0) {
			// The import price is shown only when it is above zero; for example 0 or null leaves
			// the field empty.
			edImportPrice.setText(FormatUtil.bigDecimalToFormatString(newProduct.getWholeSalePrice()));
		}
	}

	/**
	 * In edit mode the stored image path is preselected, so saving without picking a new image
	 * passes the existing path on to save(). The preview is decoded at 85 by 85.
	 */
	private void setBitmap() {
		if (product != null) { // edit

			String url = ImageFactory.getProductPath(activity.getApplicationContext(), product);
			pathProductImageSelected = url;
			Bitmap bitmap = ImageFactory.getBitmapFromFile(url, 85, 85);
			if (bitmap != null) {
				imProductImage.setImageBitmap(bitmap);
			}
		}
	}

	/**
	 * Checks run in order and stop at the first failure, which shows an alert, often focuses the
	 * field, and returns false so the dialog stays open. Form values are copied into newProduct
	 * only once every check has passed.
	 */
	private boolean prepareSave() {
		if (editProductName.getText() == null || editProductName.getText().toString().trim().length() == 0) {
			createAlertDialog(R.string.product_error_name_empty);
			editProductName.requestFocus();
			return false;
		}

		if (editPrice.getText() == null || editPrice.getText().toString().trim().length() == 0) {
			// only allow if Priviledge is Admin or Admin_Manager or Selle = true
			if (!Session.getIsAdmin() && !Session.isAdminManager() && !Session.hasAccessSell()
					&& !SystemParamProvider.instance().StoreKeeperEditPrice) {
				// An empty price is accepted only for users who fail the same role test that hides
				// editPrice; for a new product that path also zeroes wholeSalePrice.
				if (product == null) {
					newProduct.setWholeSalePrice(BigDecimal.ZERO);
				}
			}else{
				createAlertDialog(R.string.product_error_price_empty);
				editPrice.requestFocus();
				return false;
			}
		}
		
		// Uses the productType field, which in edit mode is the constructor argument rather than
		// the product's own type.
		if("".equals(edWholePrice.getText().toString())
		&& layoutWholeSale.getVisibility() == View.VISIBLE
		&& "1".equals(productType)){
			createAlertDialog(R.string.empty_wholesale_price);
			edWholePrice.requestFocus();
			return false;
		}

		// Unit is required only for products; a null or zero id both count as missing.
		if ((newProduct.getDefaultProductUnitId() == null
				|| newProduct.getDefaultProductUnitId().compareTo(BigInteger.ZERO) == 0)
				&& "1".compareTo(newProduct.getProductType()) == 0) {
			createAlertDialog(R.string.product_error_unit_empty);
			return false;
		}

		if (newProduct.getDefaultProductCategoryId() == null) {
			// Normalising null to zero lets the next comparison run without a NullPointerException
			// and reports a missing category with the same alert.
			newProduct.setDefaultProductCategoryId(BigInteger.ZERO);
		}

		if (newProduct.getDefaultProductCategoryId().compareTo(BigInteger.ZERO) == 0) {
			createAlertDialog(R.string.product_error_category_empty);
			return false;
		}

		String productCode = editProductCode.getText().toString().trim();
		String productName = editProductName.getText().toString().trim();
		// Uses the trimmed code and name together with this product's id, account and location; a
		// match blocks the save.
		if (DalController.getProductController(getContext()).checkProductExist(newProduct.getAccountId(),
				newProduct.getLocationId(), newProduct.getProductId(), productCode, productName)) {
			createAlertDialog(R.string.product_error_code_name_exist);
			return false;
		}

		newProduct.setProductCode(productCode);
		newProduct.setProductName(productName);
		newProduct.setProductNameAsci(StringUtil.convertString(productName));
		// Prices are parsed from the formatted text with FormatUtil.stringToBigDecimal, the
		// inverse of the formatting used in fillValues.
		newProduct.setPrice(FormatUtil.stringToBigDecimal(editPrice.getText().toString()));
		newProduct.setWholeSalePrice(FormatUtil.stringToBigDecimal(edImportPrice.getText().toString()));
		newProduct.setDescription(editNote.getText().toString().trim());

		// When the wholesale section is hidden, priceBigSale keeps the value copied in
		// createProduct.
		if (layoutWholeSale.getVisibility() == View.VISIBLE) {
			newProduct.setPriceBigSale(FormatUtil.stringToBigDecimal(edWholePrice.getText().toString()));
		}

		return true;
	}

	// save vào file .db (database) và lưu hình ảnh
	private void save() {
		// After validation the steps run in order: local save, unit link row, image, sync job
		// (flagged as new when product is null), caller refresh, walkthrough end, and dismiss.
		if (prepareSave()) {
			// update o local
			DalController.getProductController(getContext()).saveProduct(newProduct);
			updateProductUnitProduct(newProduct);

			// lưu ảnh review
			DataManager.saveProductImage(_context, Session.getAccountId(), Session.getLocationId(),
					newProduct.getProductId(), pathProductImageSelected);
			JobQueueManager.getInstance(_context).addProductToJobQueue(newProduct.getProductId(), product == null,
					pathProductImageSelected);

			productEditCallback.callbackEditProduct(); // update layout
			checkWalkmeDone();
			dismiss();
		}
	}

	/**
	 * insert thong tin product vao ProductUnitProduct vs defaultUnit
	 * 
	 * @description update database (file .db) add vao table ProductUnitProduct vs defaultUnit = "1"
	 */
	private void updateProductUnitProduct(ProductModel product) {
		// Deletes the matching link rows and then inserts one default-unit row. Any exception is
		// printed and swallowed, so save() continues even if this step fails.
		try {
			ProductUnitProductModel unitProductModel = createNewProductUnitProduct(product);

			ProductUnitProductEntity productUnitProductEntity = MapperProvider.getInstance().mapperProductUnitProductModelToEntity
					.map(unitProductModel, ProductUnitProductEntity.class);

			// remove old
			DalController.getProductController(getContext()).deleteProductUnitProducts(productUnitProductEntity);
			// insert new
			DalController.getProductController(getContext()).insertProductUnitProduct(productUnitProductEntity);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 *  tạo ProductUnitProduct
	 * @param product
	 * @return ProductUnitProductModel
	 */
	private ProductUnitProductModel createNewProductUnitProduct(ProductModel product) {
		// Builds a single default-unit link with quantity one, carrying over the product's unit
		// and all three prices.
		ProductUnitProductModel unitProduct = new ProductUnitProductModel();
		unitProduct.setAccountId(Session.getAccountId());
		unitProduct.setLocationId(Session.getLocationId());
		unitProduct.setDefaultUnit("1");
		unitProduct.setPrice(product.getPrice());
		unitProduct.setProductId(product.getProductId());
		unitProduct.setProductUnitId(product.getDefaultProductUnitId());
		unitProduct.setQuantity(BigDecimal.ONE);
		unitProduct.setUnitName(product.getUnitName());
		unitProduct.setWholesalePrice(product.getWholeSalePrice());
		unitProduct.setPriceBigSale(product.getPriceBigSale());
		return unitProduct;
	}

	/**
	 * Every clickable view shares one listener, which dispatches on the view id.
	 */
	private void registerEvents() {
		this.imBack.setOnClickListener(listener);
		this.imSave.setOnClickListener(listener);
		this.tvChooseImage.setOnClickListener(listener);
		this.imProductImage.setOnClickListener(listener);
	}

	private void registerLayoutEvents() {
		layoutProductUnit.setOnClickListener(listener);
		layoutCategory.setOnClickListener(listener);
		layoutVAT.setOnClickListener(listener);
		layoutRoot.setOnClickListener(listener);
	}

	private void registerEditTextEvents() {
		// The amount_length resource is passed to CustomTextWatcher for each of the three price
		// fields.
		int amountLength = _context.getResources().getInteger(R.integer.amount_length);
		this.editPrice.addTextChangedListener(new CustomTextWatcher(editPrice, amountLength));
		this.edImportPrice.addTextChangedListener(new CustomTextWatcher(edImportPrice, amountLength));
		this.edWholePrice.addTextChangedListener(new CustomTextWatcher(edWholePrice, amountLength));
	}

	/**
	 * A field initializer runs before the constructor body, so listener is already set when
	 * registerEvents attaches it.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.imBack:
				dismiss();
				break;
			case R.id.imSave:
				save();
				break;
			case R.id.tvChooseImage:
				checkPermissionStorage();
				break;
			// The thumbnail and the "choose image" label both start the same permission check
			// before the picker opens.
			case R.id.imProductImage:
				checkPermissionStorage();
				break;
			case R.id.layoutProductUnit:
				chooseUnit();
				break;
			case R.id.layoutCategory:
				chooseCategory();
				break;
			case R.id.layoutVAT:
				chooseVAT();
				break;
			// Tapping the empty background closes the soft keyboard.
			case R.id.layoutRoot:
				hideSoftKeyboard();
				break;
			}
		}
	};

	private void chooseUnit() {
		// Passes the current id to the chooser, which reports its choice back through
		// callbackChooseProductUnit.
		new DialogProductUnit(_context, newProduct.getDefaultProductUnitId(), this).show();
	}

	private void chooseCategory() {
		new DialogProductCategory(_context, newProduct.getDefaultProductCategoryId(), this).show();
	}

	private void chooseVAT() {
		new DialogProductTax(_context, newProduct.getDefaultTaxCategoryId(), this).show();
	}

	private void chooseImage() {
		Intent photoPickerIntent = new Intent();
		photoPickerIntent.setType("image/*");
		photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
		// Started from the activity, so the result arrives at ProductActivity and must be
		// forwarded to onActivityResult here.
		activity.startActivityForResult(Intent.createChooser(photoPickerIntent, activity.getString(R.string.select_image)),
				MiddleConsts.REQUEST_SELECT_IMAGE);
	}

	@Override
	public void callbackChooseProductCategory(final ProductCategoryModel category) {
		setProductCategory(category);
	}

	@Override
	public void callbackChooseProductUnit(ProductUnitModel unit) {
		setProductUnit(unit);
	}

	@Override
	public void callbackChooseTaxCategory(TaxCategoryModel taxCategoryModel) {
		setTaxCategory(taxCategoryModel);
	}

	// dat product category khi edit
	private void setProductCategory(final ProductCategoryModel category) {
		// A null selection is ignored and the previous choice stays. The id, name and label always
		// change together.
		if (category != null) {
			newProduct.setDefaultProductCategoryId(category.getProductCategoryId());
			newProduct.setCategoryName(category.getCategoryName());
			tvCategory.setText(newProduct.getCategoryName());
		}
	}

	// dat product unit khi edit
	private void setProductUnit(final ProductUnitModel unit) {
		if (unit != null) {
			newProduct.setDefaultProductUnitId(unit.getProductUnitId());
			newProduct.setUnitName(unit.getUnitName());
			tvUnit.setText(newProduct.getUnitName());
		}
	}

	// dat tax category khi edit
	private void setTaxCategory(final TaxCategoryModel taxCategory) {
		if (taxCategory != null) {
			newProduct.setDefaultTaxCategoryId(taxCategory.getTaxCategoryId());
			newProduct.setTaxPercent(taxCategory.getTaxPercent());
			// The label shows the percent formatted, followed by "%".
			tvVAT.setText(FormatUtil.bigDecimalToFormatString(newProduct.getTaxPercent()) + "%");
		}
	}

	// kiểm tra nếu có đang showingGuide thì tắt dialog
	private void checkWalkmeDone() {
		// Ends the product guide if it is showing, and records the first-product journey event
		// only while its session flag is still false.
		if (Session.isShowingGuideProduct()) {
			hideWalkme();
			Session.finishTourGuide();
		}

		if (!Session.isTrackNewProductDone()) {
			Session.setTrackNewProductDone(true);
			trackJourney("CREATE_PRODUCT");
		}
	}

	/**
	 * Shown when Android says a rationale is due. "Yes" asks again with request code 1; the
	 * negative button only closes the alert.
	 */
	private void createAlertPermissionStorage() {
		new DialogConfirmAlert.Builder(_context).setTitle(R.string.warning).setCancelable(false)
				.setMessage(R.string.error_permission_select_image)
				.setPositiveButton(_context.getString(R.string.yes), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						ActivityCompat.requestPermissions(activity,
								new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
					}
				}).setNegativeButton(_context.getString(R.string.alert_button_to_report), null).show();
	}

	/**
	 * Used after the request has already been made once and Android no longer shows its own
	 * prompt; it opens this app's settings page.
	 */
	private void createAlertOpenPermission() {
		new DialogConfirmAlert.Builder(_context).setTitle(R.string.warning).setCancelable(false)
				.setMessage(R.string.permission_read_storage)
				// dung nhu buttonOK
				.setPositiveButton(_context.getString(R.string.MESSAGE_CONFIRM_OK), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						Uri uri = Uri.fromParts("package", _context.getPackageName(), null);
						intent.setData(uri);
						activity.startActivityForResult(intent, 0);
					}
				}).show();
	}

	private void checkPermissionStorage() {
		// Before Android M, or once storage permission is granted, the flow goes straight to
		// chooseImage.
		if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
						!= PackageManager.PERMISSION_GRANTED)) {
			// Android returns false here both before the first request and after a denial with
			// "don't ask again". The first time the system request is shown, later the settings prompt.
			if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				if (!permissionRequested) {
					permissionRequested = true;
					ActivityCompat.requestPermissions(activity,
							new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
					return;
				}
				createAlertOpenPermission();
				return;
			}
			// A rationale is due after an earlier plain denial, so an explanation alert comes
			// first.
			createAlertPermissionStorage();
			return;
		}
		chooseImage();
	}

	/**
	 * The activity calls this after the permission result; re-running the check opens the picker
	 * if access was granted, or falls to the rationale or settings branch if not.
	 */
	public void onRequestPermissionsResult() {
		checkPermissionStorage();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick returns no data and is ignored. Otherwise the URI is turned into a file
		// path, which save() later stores, and the preview is decoded at 150 by 150.
		if (requestCode == MiddleConsts.REQUEST_SELECT_IMAGE && data != null && data.getData() != null) {
			Uri uri = data.getData();
			pathProductImageSelected = SystemUtil.getPath(activity.getApplicationContext(), uri);
			bitmap = ImageFactory.getBitmapFromFile(pathProductImageSelected, 150, 150);
			imProductImage.setImageBitmap(bitmap);
		}
	}
}
