/*
 * Holds one HTTP resource's content source and metadata, set by either constructor and read
 * through getters; the fields are public, so callers may also change them directly.
 */
package app.http;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class Resource {
    public BufferedInputStream stream;
    public Map<String, String> headers; //map for all the http headers
    public File file; //resource as file
    public String name; //name of resource
    public boolean cached; //if the resource is cached
    public float quality;
    public boolean secure; // if the resource is secured
    public String mimeType; // mimetype of the resource

    /**
     * Builds a resource identified by name; stream stays null, so getStream returns null for
     * resources made this way.
     */
    public Resource(String name, Map<String, String> headers, boolean cached, float quality, boolean secure, File file, String mimeType){
        this.name = name;
        // The map is kept as given, not copied, so later changes to the caller's map show through
        // getHeaders.
        this.headers = headers;
        this.cached = cached;
        this.quality = quality;
        this.secure = secure;
        this.file = file;
        this.mimeType = mimeType;
    }

    /**
     * Builds a resource backed by an already opened stream; name stays null, so getName returns
     * null here.
     */
    public Resource(BufferedInputStream stream, Map<String, String> headers, boolean cached, float quality, boolean secure, File file, String mimeType){
        this.headers = headers;
        this.cached = cached;
        this.quality = quality;
        this.secure = secure;
        this.file = file;
        this.mimeType = mimeType;
        this.stream = stream;
    }

    public File getFile() {
        return file;
    }

    public Map<String, String> getHeaders(){
        return headers;
    }

    public String getMimeType(){
        return mimeType;
    }

    public float getQuality(){
        return quality;
    }

    public String getName() {
        return name;
    }

    public BufferedInputStream getStream(){
        return stream;
    }

    public boolean isSecure(){
        return secure;
    }

    public boolean isCached(){
        return cached;
    }
}
