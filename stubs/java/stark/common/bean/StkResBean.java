// Stand-in for the maker's resource item (stark.common.bean, not public): only what this app calls; filled by Gson.
package stark.common.bean;

import java.util.List;

public class StkResBean {
    private String name;
    private String url;
    private String thumbUrl;
    private List<String> tagNameList;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
