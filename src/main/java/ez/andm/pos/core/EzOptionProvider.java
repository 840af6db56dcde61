/*
 * Loads system options from the remote service on a background thread. The options are used to
 * start chat with a key from the server, to replace three tutorial video ids, and to replace the
 * option rows stored locally. The single instance is created eagerly. Its video fields are public
 * and mutable: they hold default values until a fetch overwrites them from the worker thread.
 */
package ez.andm.pos.core;

import android.util.Log;

import com.zopim.android.sdk.api.ZopimChat;

import ez.andm.biz.core.DalController;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.EzOption;
import ez.andm.entities.EzOptionEntity;
import ez.andm.settings.EzSettings;
import ez.andm.utils.LogUtil;

import java.util.Iterator;
import java.util.List;

import org.modelmapper.TypeToken;

public class EzOptionProvider {

    public String URL_VIDEO_CREATE_INVOICE = "GrgAnMp8c2A";
    public String URL_VIDEO_VIEW_REPORT = "aBnTGxHMqmw";
    public String URL_VIDEO_CREATE_PRODUCT = "JtK1u5BmbYE";

    private static final EzOptionProvider ourInstance = new EzOptionProvider();

    public static EzOptionProvider instance() {
        return ourInstance;
    }

    public void initialize() {
        // The network call runs off the calling thread. Any exception is logged and dropped, so
        // the default video ids and the settings chat key stay in effect.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<EzOption> ezOptions = RemoteController.getSystemRestCaller().getEzOptions();

                    // Called even for a null or empty list, in which case chat starts with the key
                    // from settings.
                    initChatZopim(ezOptions);

                    // Local rows are replaced only when the server returned at least one option;
                    // an empty or null result keeps the stored table as it is. Deleting before
                    // inserting means keys the server no longer sends do not survive.
                    if (ezOptions != null && ezOptions.size() > 0) {
                        getYoutubeLink(ezOptions);
                        List<EzOptionEntity> ezOptionEntities = MapperProvider.getInstance().mapperEzOptionContractToEntity.map(ezOptions, new TypeToken<List<EzOptionEntity>>() {
                        }.getType());
                        DalController.getSystemController(EzApplication.context()).deleteEzOptions();
                        DalController.getSystemController(EzApplication.context()).insertEzOptions(ezOptionEntities);
                    }

                } catch (Exception e) {
                    LogUtil.createLogError(e);
                }
            }
        }).start();
    }

    private void initChatZopim(List<EzOption> ezOptions) {
        String chatKey = EzSettings.getZopimKey();
        if (ezOptions != null && ezOptions.size() > 0) {
            for (EzOption option : ezOptions) {
                // The key is matched ignoring case, and the first match wins because of the break.
                if ("ez.zopim.key".equalsIgnoreCase(option.getOptionKey())) {
                    chatKey = option.getOptionValue();
                    break;
                }
            }
        }
        ZopimChat.init(chatKey);
    }

    public void getYoutubeLink(List<EzOption> ezOptions) {
        try {
            if (ezOptions == null) {
                // Given null, it fetches the options itself on the caller's thread. Any exception,
                // including one from a null option value, is logged and stops the loop. Fields
                // already set keep their new values.
                ezOptions = RemoteController.getSystemRestCaller().getEzOptions();
            }
            for (EzOption option : ezOptions) {
                Log.d("initChatZopim", "option key=" + option.getOptionKey() + " value=" + option.getOptionValue());
                if ("ez.mapos.video.create.invoice.url".equalsIgnoreCase(option.getOptionKey())) {
                    instance().URL_VIDEO_CREATE_INVOICE = embedYoutue(option.getOptionValue());
                } else if ("ez.mapos.video.view.report.url".equalsIgnoreCase(option.getOptionKey())) {
                    instance().URL_VIDEO_VIEW_REPORT = embedYoutue(option.getOptionValue());
                } else if ("ez.mapos.video.create.product.url".equalsIgnoreCase(option.getOptionKey())) {
                    instance().URL_VIDEO_CREATE_PRODUCT = embedYoutue(option.getOptionValue());
                }
            }
        } catch (Exception ex) {
            Log.e("EZ", String.valueOf(ex.getMessage()));
        }
    }

    // keeps only the last path segment (the video id) of the URL
    private String embedYoutue(String url) {
        // For "a/b/xyz" the result is "xyz". With no slash, lastIndexOf returns -1, so the whole
        // string is kept.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Returns the chat key from the options, fetching them when null. It falls back to the
     * settings key when the fetch fails or no option has the key.
     */
    private String getChatZopim(List<EzOption> ezOptions) {
        String chatKey = EzSettings.getZopimKey();
        try {
            if (ezOptions == null) {
                ezOptions = RemoteController.getSystemRestCaller().getEzOptions();
            }
            for (EzOption option : ezOptions) {
                if ("ez.zopim.key".equalsIgnoreCase(option.getOptionKey())) {
                    chatKey = option.getOptionValue();
                    break;
                }
            }
        } catch (Exception ex) {
            Log.e("EZ", String.valueOf(ex.getMessage()));
        }
        return chatKey;
    }

}
