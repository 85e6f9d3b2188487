// Stand-in for the S3 bucket and the Cognito identity service the app talks to: answers Cognito
// GetId / GetCredentialsForIdentity and path-style S3 GET/HEAD of stored documents and blank forms.
package hrmsstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Aws {

    static final String BUCKET = "ctl-private";

    /** A stored S3 object. */
    static final class Obj {
        final byte[] data;
        final String contentType;
        final long modified;

        Obj(byte[] data, String contentType, long modified) {
            this.data = data;
            this.contentType = contentType;
            this.modified = modified;
        }
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Pattern SCOPE = Pattern.compile("Credential=[^/]+/\\d+/([^/]+)/");
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvwxyz";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Obj> objects;
    private final File formsDir;

    Aws(Map<String, Obj> objects, File formsDir) {
        this.objects = objects;
        this.formsDir = formsDir;
    }

    /** The uploaded object or blank form stored under key, or null. */
    Obj find(String key) throws IOException {
        Obj o = objects.get(key);
        if (o != null || !key.startsWith("forms/")) return o;
        File f = new File(formsDir, key.substring("forms/".length()));
        if (f.getName().contains("..") || !f.isFile() || !f.getParentFile().equals(formsDir)) return null;
        return new Obj(Files.readAllBytes(f.toPath()), f.getName().endsWith(".pdf") ? "application/pdf" : "application/octet-stream",
                f.lastModified());
    }

    /** Cognito identity (JSON 1.1): GetId and GetCredentialsForIdentity. */
    void cognito(HttpExchange ex, String target, byte[] body) throws IOException {
        String op = target.substring(target.lastIndexOf('.') + 1);
        JsonObject req = body.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject out = new JsonObject();
        if (op.equals("GetId")) {
            String pool = req.has("IdentityPoolId") ? req.get("IdentityPoolId").getAsString() : "";
            String region = pool.contains(":") ? pool.substring(0, pool.indexOf(':')) : "local";
            // Cognito requires IdentityPoolId and gives a new identity per GetId; this stub
            // accepts a missing pool and derives the same id from the pool string every time.
            out.addProperty("IdentityId", region + ":" + UUID.nameUUIDFromBytes(pool.getBytes(StandardCharsets.UTF_8)));
        } else if (op.equals("GetCredentialsForIdentity")) {
            if (!req.has("IdentityId")) {
                error(ex, "InvalidParameterException", "IdentityId is required");
                return;
            }
            JsonObject c = new JsonObject();
            c.addProperty("AccessKeyId", "ASIA" + token(16).toUpperCase(Locale.ROOT));
            c.addProperty("SecretKey", token(40));
            c.addProperty("SessionToken", token(64));
            c.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            out.addProperty("IdentityId", req.get("IdentityId").getAsString());
            out.add("Credentials", c);
        } else {
            error(ex, "UnknownOperationException", "Unknown operation " + op);
            return;
        }
        HrmsServer.send(ex, 200, "application/x-amz-json-1.1", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void error(HttpExchange ex, String type, String message) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("__type", type);
        e.addProperty("message", message);
        HrmsServer.send(ex, 400, "application/x-amz-json-1.1", e.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Path-style S3: path is "ctl-private/<key>" (decoded). */
    void s3(HttpExchange ex, String path) throws IOException {
        // Unlike S3, which answers a wrongly signed request with 403, this stub never checks the
        // Authorization signature.
        String method = ex.getRequestMethod();
        int slash = path.indexOf('/');
        String bucket = slash < 0 ? path : path.substring(0, slash), key = slash < 0 ? "" : path.substring(slash + 1);
        if (!method.equals("GET") && !method.equals("HEAD")) {
            s3Error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key);
        } else if (!bucket.equals(BUCKET)) {
            s3Error(ex, 404, "NoSuchBucket", "The specified bucket does not exist", key);
        } else if (key.isEmpty()) {
            // S3 answers a GET of the bucket with an object listing and reports the bucket's own
            // region; this stub returns an empty 200 and takes the region from the credential
            // scope.
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Matcher m = SCOPE.matcher(auth == null ? "" : auth);
            ex.getResponseHeaders().add("x-amz-bucket-region", m.find() ? m.group(1) : "us-east-1");
            HrmsServer.send(ex, 200, "application/xml", new byte[0]);
        } else {
            Obj o = find(key);
            if (o == null) {
                s3Error(ex, 404, "NoSuchKey", "The specified key does not exist.", key);
                return;
            }
            int total = o.data.length, from = 0, to = total - 1, code = 200;
            String range = ex.getRequestHeaders().getFirst("Range");
            Matcher m = RANGE.matcher(range == null ? "" : range.trim());
            if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    from = Math.max(0, total - Integer.parseInt(m.group(2)));
                } else {
                    from = Integer.parseInt(m.group(1));
                    if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
                }
                if (from >= total || from > to) {
                    ex.getResponseHeaders().add("Content-Range", "bytes */" + total);
                    s3Error(ex, 416, "InvalidRange", "The requested range is not satisfiable", key);
                    return;
                }
                code = 206;
                ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + total);
            }
            // S3 answers 304 to a matching If-None-Match or If-Modified-Since, but this stub
            // ignores those headers.
            SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            http.setTimeZone(TimeZone.getTimeZone("GMT"));
            ex.getResponseHeaders().add("ETag", "\"" + md5(o.data) + "\"");
            ex.getResponseHeaders().add("Last-Modified", http.format(new Date(o.modified)));
            ex.getResponseHeaders().add("Accept-Ranges", "bytes");
            byte[] part = new byte[to - from + 1];
            System.arraycopy(o.data, from, part, 0, part.length);
            HrmsServer.send(ex, code, o.contentType, part);
        }
    }

    private void s3Error(HttpExchange ex, int code, String s3Code, String message, String key) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + s3Code + "</Code><Message>" + message
                + "</Message><Key>" + key.replace("&", "&amp;").replace("<", "&lt;") + "</Key><RequestId>"
                + token(16).toUpperCase(Locale.ROOT) + "</RequestId></Error>";
        HrmsServer.send(ex, code, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private String token(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        return sb.toString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
