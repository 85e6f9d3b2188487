// Stand-in for the HR back end (staff, candidate and onboarding API) that the app talks to, served
// on 127.0.0.1 together with its S3 bucket and Cognito identity stand-ins (see Aws).
package hrmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HrmsServer {

    /** Upload titles (docTitle of a document upload) and the status key each one sets (candidate status naming). */
    static final List<String> TITLES = Arrays.asList("Photo", "Picture with family", "Resume", "NOC previous job",
            "Declaration form", "3months salary slip", "Form2", "Form11", "6months bank statement", "Aadhaar card",
            "Pan Card", "Signature", "Driving Licence", "RC", "Cancel Cheque", "Guarantor Cheque", "Guarantor Undertaking");
    static final List<String> KEYS = Arrays.asList("photo", "photoWithFamily", "resume", "nocPerviousJob",
            "delararionForm", "threemonthsSalarySlip", "form2", "form11", "sixmonthsBankStataement", "aadhaarCard",
            "panCard", "signature", "drivingLicence", "rc", "cancelCheque", "guarantorCheque", "guarantorUndertaking");
    static final List<String> LETTERS = Arrays.asList("offer letter", "appointment letter");
    /** Keys of the application detail; the application form is matched to them by normalised name. */
    private static final String[] DETAIL_STRINGS = ("staffname staffgender dateofbirth bloodgroup religion fathername"
            + " emailid mobileno pancard education course specialization university currentaddress landmark city voterid"
            + " otherkycid otherkycstartdate otherkycenddate otherkycauthority otherkycplace bankaccount bankifsc bankname"
            + " bankbranch companyname designation jobRole location industrytype startDate endDate uan pfno esino"
            + " emergencyname emergencyrelation emergencycontact comprelativename comprelativecode comprelativedesig"
            + " comprelativelocation recruitmentsource grauntername graunterrelation graunteraddress grauntercontact"
            + " referencename1 referencerelation1 referenceaddress1 referancecontact1 referancename2 referencerelation2"
            + " referenceaddress2 referancecontact2").split(" ");
    private static final String[] DETAIL_INTS = {"maritalstatus", "passyear", "stateid", "pincode", "isfresher", "lastSalary", "isrevant"};
    private static final String JSON = "application/json; charset=UTF-8";

    private static final class Staff {
        final String id, name;
        final String password;

        Staff(String id, String password, String name) {
            this.id = id;
            this.password = password;
            this.name = name;
        }
    }

    private static final class Candidate {
        final String mobile, name, offerLetterNo;
        String password, staffId;
        JsonObject aadhaar, form, creation;
        final Map<String, Integer> status = new LinkedHashMap<>();
        final Map<String, String> files = new LinkedHashMap<>(); // docTitle -> S3 key

        Candidate(String mobile, String name, String offerLetterNo, String password) {
            this.mobile = mobile;
            this.name = name;
            this.offerLetterNo = offerLetterNo;
            this.password = password;
            status.put("applicationFormStatus", 0);
            status.put("adhaarCardStatus", 0);
            for (String k : KEYS) status.put(k, 0);
        }
    }

    private final Map<String, Staff> staff = new LinkedHashMap<>();
    private final Map<String, Candidate> candidates = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Aws.Obj> objects = new LinkedHashMap<>();
    private final List<String> sms = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Aws aws;
    private final HttpServer server;
    private final ExecutorService pool;
    private int offerLetters;

    private HrmsServer(int port) throws IOException {
        File seedFile = new File(System.getProperty("hrms.seed", "stubs/hrms/seed.json")).getAbsoluteFile();
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("staff")) {
            JsonObject s = e.getAsJsonObject();
            addStaff(new Staff(s.get("staffId").getAsString(), s.get("password").getAsString(), s.get("staffname").getAsString()));
        }
        aws = new Aws(objects, new File(seedFile.getParentFile(), "forms"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "hrms-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port). */
    public static HrmsServer start(int port) throws IOException {
        return new HrmsServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("HR back end stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The SMS outbox, one line per message: "SMS to <mobile>: <text>", the text ending in "password <password>". */
    public synchronized List<String> smsLog() {
        return new ArrayList<>(sms);
    }

    /** S3 keys of the documents and letters stored for a candidate, in upload order. */
    public synchronized List<String> files(String mobile) {
        Candidate c = candidates.get(mobile);
        return c == null ? Collections.<String>emptyList() : new ArrayList<>(c.files.values());
    }

    /** Bytes of the S3 object (uploaded document or blank form) stored under key, or null. */
    public synchronized byte[] object(String key) {
        try {
            Aws.Obj o = aws.find(key);
            return o == null ? null : o.data.clone();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A candidate's current statuses (candidate status key names), or null for an unknown mobile. */
    public synchronized Map<String, Integer> statuses(String mobile) {
        Candidate c = candidates.get(mobile);
        return c == null ? null : new LinkedHashMap<>(c.status);
    }

    /** The candidate's verification & creation record (saveCandidateDetail body) as sent, or null. */
    public synchronized String creation(String mobile) {
        Candidate c = candidates.get(mobile);
        return c == null || c.creation == null ? null : c.creation.toString();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        try {
            byte[] body = read(ex.getRequestBody());
            String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
            synchronized (this) {
                if (path.isEmpty() && target != null) aws.cognito(ex, target, body);
                else if (path.equals(Aws.BUCKET) || path.startsWith(Aws.BUCKET + "/")) aws.s3(ex, path);
                else route(ex, method, path, body);
            }
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            text(ex, 400, "bad request: " + e.getMessage());
        } catch (Exception e) {
            text(ex, 500, "server error: " + e);
        } finally {
            System.out.println("[hrms-stub] " + method + " /" + path + " -> " + ex.getResponseCode());
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) ex.getResponseBody().write(body);
    }

    /** Text reply: printable, at most 64 characters (the app reads okio's "[text=...]" rendering). */
    private static void text(HttpExchange ex, int code, String s) throws IOException {
        s = s.replaceAll("[\\p{Cntrl}]", " ");
        if (s.length() > 64) s = s.substring(0, 64);
        send(ex, code, "text/plain; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange ex, JsonElement e) throws IOException {
        send(ex, 200, JSON, e.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonObject obj(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        if (!e.isJsonObject()) throw new IllegalArgumentException("JSON object expected");
        return e.getAsJsonObject();
    }

    /** Key match that ignores case, '_' and the spellings guarantor/graunter and reference/referance. */
    private static String norm(String key) {
        return key.toLowerCase(Locale.ROOT).replace("_", "").replace("guarantor", "graunter").replace("reference", "referance");
    }

    private static JsonElement find(JsonObject o, String key) {
        if (o == null) return null;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (norm(e.getKey()).equals(norm(key))) return e.getValue();
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = find(o, key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static Integer num(JsonObject o, String key) {
        JsonElement e = find(o, key);
        if (e == null || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return p.isNumber() ? p.getAsInt() : Integer.valueOf(p.getAsString().trim());
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    private String random(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    private void sms(String mobile, String message) {
        String line = "SMS to " + mobile + ": " + message;
        sms.add(line);
        System.out.println("[hrms-stub] " + line);
    }

    private void addStaff(Staff s) {
        staff.put(s.id, s);
    }

    /** The staff user of a valid Basic header, or null. */
    private Staff staffAuth(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.startsWith("Basic ")) return null;
        String b64 = h.substring(6).trim();
        String userPass;
        try {
            userPass = new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = userPass.indexOf(':');
        Staff s = colon < 0 ? null : staff.get(userPass.substring(0, colon));
        return s != null && s.password.equals(userPass.substring(colon + 1)) ? s : null;
    }

    private Candidate candidateAuth(HttpExchange ex) {
        String mobile = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
        return mobile == null ? null : candidates.get(mobile);
    }

    // ---------------------------------------------------------------- routes

    /** Every call (path, or prefix before a trailing {mobile}/{id}) and its verbs. */
    private static final Map<String, List<String>> CALLS = new HashMap<>();

    static {
        String[] calls = {"login POST", "user GET", "api/s3/uploadDocumetStatus GET", "newusers/forgetPassword/ GET POST",
                "newusers/changePassword POST", "api/candiateAadharCardDetail1 POST", "api/saveApllicationForm POST",
                "api/s3/upload/docs POST", "hrms/staff/staffDetail/ GET", "hrms/staff/staffOfferLetterSave POST",
                "hrms/api/s3/uploadOfferLetter POST", "hrms/staffOnBording/candiateList GET",
                "hrms/staffOnBording/uploadDocumetStatus/ GET", "hrms/staffOnBording/saveVerificationStatus/ POST",
                "hrms/staffOnBording/getApplicationDetail/ GET", "hrms/staffOnBording/getAadhaarDetail/ GET",
                "hrms/staffOnBording/BranchListAndDip GET", "hrms/staffOnBording/saveCandidateDetail/ POST",
                "hrms/staffOnBording/sendStaffIdAndPassword/ GET POST", "hrms/staffOnBording/finalCandidateList GET",
                "api/state/list GET"};
        for (String c : calls) {
            List<String> w = Arrays.asList(c.split(" "));
            CALLS.put(w.get(0), w.subList(1, w.size()));
        }
    }

    private void route(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        int slash = path.lastIndexOf('/');
        String prefix = path.substring(0, slash + 1), arg = path.substring(slash + 1);
        String call = CALLS.containsKey(path) ? path : CALLS.containsKey(prefix) && !arg.isEmpty() ? prefix : null;
        if (call == null) {
            text(ex, 404, "no such call /" + path);
            return;
        }
        if (!CALLS.get(call).contains(method)) {
            text(ex, 405, "method " + method + " not allowed");
            return;
        }
        switch (call) {
            case "login": login(ex, obj(body)); return;
            case "user": user(ex); return;
            case "api/state/list": json(ex, seed.has("states") ? seed.get("states").deepCopy() : new JsonArray()); return;
            case "newusers/forgetPassword/": forgotPassword(ex, arg); return;
            default:
        }
        boolean staffCall = call.startsWith("hrms/");
        Staff s = staffCall ? staffAuth(ex) : null;
        Candidate me = staffCall ? null : candidateAuth(ex);
        if (staffCall ? s == null : me == null) {
            text(ex, 401, staffCall ? "invalid staff id or password" : "invalid or missing token");
            return;
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        switch (call) {
            case "api/s3/uploadDocumetStatus": candidateStatus(ex, me); return;
            case "newusers/changePassword": changePassword(ex, me, obj(body)); return;
            case "api/candiateAadharCardDetail1": saveAadhaar(ex, me, obj(body)); return;
            case "api/saveApllicationForm": saveForm(ex, me, obj(body)); return;
            case "api/s3/upload/docs": uploadDocument(ex, me, Multipart.parse(ct, body)); return;
            case "hrms/staff/staffOfferLetterSave": offerLetter(ex, obj(body)); return;
            case "hrms/api/s3/uploadOfferLetter": uploadLetter(ex, Multipart.parse(ct, body)); return;
            case "hrms/staffOnBording/candiateList": candidateList(ex, false); return;
            case "hrms/staffOnBording/finalCandidateList": candidateList(ex, true); return;
            case "hrms/staffOnBording/BranchListAndDip": lookups(ex); return;
            case "hrms/staff/staffDetail/": staffDetail(ex, arg); return;
            default:
        }
        Candidate c = candidates.get(arg);
        if (c == null) {
            text(ex, 404, "no candidate " + arg);
            return;
        }
        switch (call.substring("hrms/staffOnBording/".length())) {
            case "uploadDocumetStatus/": staffStatus(ex, c); return;
            case "saveVerificationStatus/": saveVerification(ex, c, obj(body)); return;
            case "getApplicationDetail/": applicationDetail(ex, c); return;
            case "getAadhaarDetail/": aadhaarDetail(ex, c); return;
            case "saveCandidateDetail/": saveCreation(ex, c, obj(body)); return;
            default: sendStaffSms(ex, c);
        }
    }

    /** Token in the Authorization header; 200 with an empty body for bad credentials. */
    private void login(HttpExchange ex, JsonObject b) throws IOException {
        String user = str(b, "username"), pass = str(b, "password");
        Candidate c = user == null ? null : candidates.get(user.trim());
        if (c == null || !c.password.equals(pass)) {
            send(ex, 200, JSON, new byte[0]);
            return;
        }
        String token = "Bearer " + random("0123456789abcdef", 32);
        tokens.put(token, c.mobile);
        ex.getResponseHeaders().set("Authorization", token);
        JsonObject o = new JsonObject();
        o.addProperty("username", c.mobile);
        json(ex, o);
    }

    /** Token or Basic: {"name", "roles":[display name]}; 200 empty body when neither is valid. */
    private void user(HttpExchange ex) throws IOException {
        Staff s = staffAuth(ex);
        Candidate c = s == null ? candidateAuth(ex) : null;
        if (s == null && c == null) {
            send(ex, 200, JSON, new byte[0]);
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", s != null ? s.id : c.mobile);
        JsonArray roles = new JsonArray();
        roles.add(s != null ? s.name : c.name);
        o.add("roles", roles);
        json(ex, o);
    }

    /** {"staffid", "staffname"} of a staff user. */
    private void staffDetail(HttpExchange ex, String id) throws IOException {
        Staff t = staff.get(id);
        if (t == null) {
            text(ex, 404, "no staff " + id);
            return;
        }
        JsonObject o = new JsonObject();
        if (t.id.matches("\\d{1,9}")) o.addProperty("staffid", Integer.parseInt(t.id));
        o.addProperty("staffname", t.name);
        json(ex, o);
    }

    /** The candidate's own statuses. */
    private void candidateStatus(HttpExchange ex, Candidate c) throws IOException {
        JsonObject o = new JsonObject();
        String uid = str(c.aadhaar, "uid");
        if (uid != null) o.addProperty("aadharCardNumber", uid);
        for (Map.Entry<String, Integer> e : c.status.entrySet()) o.addProperty(e.getKey(), e.getValue());
        json(ex, o);
    }

    /** New password by SMS; false for an unknown mobile. */
    private void forgotPassword(HttpExchange ex, String mobile) throws IOException {
        Candidate c = candidates.get(mobile);
        if (c != null) {
            c.password = random("0123456789", 6);
            sms(c.mobile, "your new password " + c.password);
        }
        json(ex, new JsonPrimitive(c != null));
    }

    /** 1 = changed, 2 = old password wrong (or new one empty). */
    private void changePassword(HttpExchange ex, Candidate c, JsonObject b) throws IOException {
        String old = str(b, "oldPswrd"), nw = str(b, "newPswrd");
        boolean ok = c.password.equals(old) && nw != null && !nw.trim().isEmpty();
        if (ok) c.password = nw;
        json(ex, new JsonPrimitive(ok ? 1 : 2));
    }

    /** Aadhaar record kept as sent. */
    private void saveAadhaar(HttpExchange ex, Candidate c, JsonObject b) throws IOException {
        if (str(b, "uid") == null) {
            text(ex, 400, "uid missing");
            return;
        }
        c.aadhaar = b;
        c.status.put("adhaarCardStatus", 1);
        text(ex, 200, "aadhaar " + str(b, "uid") + " saved for " + c.mobile);
    }

    /** Application form kept as sent. */
    private void saveForm(HttpExchange ex, Candidate c, JsonObject b) throws IOException {
        c.form = b;
        c.status.put("applicationFormStatus", 1);
        text(ex, 200, "application form saved for " + c.mobile);
    }

    /** Stores an uploaded file as S3 object "<mobile>/<docTitle><ext>". */
    private String store(Candidate c, String title, Multipart.Part file) {
        String fn = file.filename == null ? "" : file.filename, type = file.contentType;
        String ext = fn.lastIndexOf('.') >= 0 ? fn.substring(fn.lastIndexOf('.')).toLowerCase(Locale.ROOT)
                : type != null && type.contains("pdf") ? ".pdf" : ".jpg";
        if (type == null) type = ext.equals(".pdf") ? "application/pdf" : "image/jpg";
        String key = c.mobile + "/" + title + ext, old = c.files.remove(title);
        if (old != null) objects.remove(old);
        c.files.put(title, key);
        objects.put(key, new Aws.Obj(file.data, type, System.currentTimeMillis()));
        return key;
    }

    /** A candidate document; replies with exactly the docTitle. */
    private void uploadDocument(HttpExchange ex, Candidate c, Map<String, Multipart.Part> parts) throws IOException {
        if (parts == null || !parts.containsKey("file") || !parts.containsKey("docTitle")) {
            text(ex, 400, "multipart parts file and docTitle required");
            return;
        }
        String title = parts.get("docTitle").text();
        int i = TITLES.indexOf(title);
        if (i < 0) {
            text(ex, 400, "unknown docTitle " + title);
            return;
        }
        store(c, title, parts.get("file"));
        c.status.put(KEYS.get(i), 1);
        text(ex, 200, title);
    }

    /** Registers the candidate, sends the login by SMS, replies the offer-letter number. */
    private void offerLetter(HttpExchange ex, JsonObject b) throws IOException {
        String name = str(b, "staffname"), mobile = str(b, "mobileno");
        if (name == null || name.trim().isEmpty() || mobile == null || mobile.trim().isEmpty()) {
            text(ex, 400, "staffname and mobileno required");
            return;
        }
        mobile = mobile.trim();
        if (candidates.containsKey(mobile)) {
            text(ex, 200, "mobile " + mobile + " already exist");
            return;
        }
        Candidate c = new Candidate(mobile, name.trim(), String.format("OL%08d", ++offerLetters), random("0123456789", 6));
        candidates.put(mobile, c);
        boolean sendable = mobile.matches("\\d{10}");
        if (sendable) sms(mobile, c.name + ", offer letter " + c.offerLetterNo + ", login id " + mobile + " password " + c.password);
        text(ex, 200, (sendable ? "" : "notSent") + c.offerLetterNo);
    }

    /** Offer or appointment letter, keyed by the "mobile" part. */
    private void uploadLetter(HttpExchange ex, Map<String, Multipart.Part> parts) throws IOException {
        if (parts == null || !parts.containsKey("file") || !parts.containsKey("docTitle") || !parts.containsKey("mobile")) {
            text(ex, 400, "multipart parts file, docTitle and mobile required");
            return;
        }
        String title = parts.get("docTitle").text(), mobile = parts.get("mobile").text();
        Candidate c = candidates.get(mobile);
        if (!LETTERS.contains(title)) {
            text(ex, 400, "unknown docTitle " + title);
        } else if (c == null) {
            text(ex, 404, "no candidate " + mobile);
        } else {
            store(c, title, parts.get("file"));
            text(ex, 200, title + " uploaded");
        }
    }

    /** Candidates not finally approved, or, when created, those with a creation record. */
    private void candidateList(HttpExchange ex, boolean created) throws IOException {
        JsonArray a = new JsonArray();
        for (Candidate c : candidates.values()) {
            Integer st = c.creation == null ? null : num(c.creation, "verificationstatus");
            int status = st == null ? 0 : st;
            if (created ? c.creation == null : status == 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("staffname", c.name);
            o.addProperty("mobileno", c.mobile);
            o.addProperty("verificationstatus", status);
            a.add(o);
        }
        json(ex, a);
    }

    /** Statuses in staff naming plus the contacts of the application form. */
    private void staffStatus(HttpExchange ex, Candidate c) throws IOException {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Integer> e : c.status.entrySet())
            o.addProperty(e.getKey().equals("aadhaarCard") ? "aadhaarCardPhoto" : e.getKey(), e.getValue());
        for (String k : new String[]{"referancecontact_1", "referancecontact_2", "grauntercontact"}) {
            String v = str(c.form, k);
            o.addProperty(k, v == null ? "" : v);
        }
        json(ex, o);
    }

    /** The staff's 1/0 per status overwrite the shared map; approving what the candidate never sent saves nothing. */
    private void saveVerification(HttpExchange ex, Candidate c, JsonObject b) throws IOException {
        Map<String, Integer> saved = new LinkedHashMap<>();
        for (String k : c.status.keySet()) {
            Integer v = num(b, k.equals("aadhaarCard") ? "aadhaarCardPhoto" : k);
            if (v == null && k.equals("aadhaarCard")) v = num(b, k);
            if (v == null) continue;
            String missing = k.equals("applicationFormStatus") ? (c.form == null ? "application form" : null)
                    : k.equals("adhaarCardStatus") ? (c.aadhaar == null ? "Aadhaar details" : null)
                    : c.files.containsKey(TITLES.get(KEYS.indexOf(k))) ? null : TITLES.get(KEYS.indexOf(k));
            if (v != 0 && missing != null) {
                text(ex, 200, "not saved: no " + missing + " from " + c.mobile);
                return;
            }
            saved.put(k, v == 0 ? 0 : 1);
        }
        c.status.putAll(saved);
        text(ex, 200, "ok, " + saved.size() + " statuses saved for " + c.mobile);
    }

    /** The stored form under the detail names, with languageList built from the flags. */
    private void applicationDetail(HttpExchange ex, Candidate c) throws IOException {
        JsonObject o = new JsonObject();
        if (c.form == null) {
            o.addProperty("staffname", c.name);
            o.addProperty("mobileno", c.mobile);
            json(ex, o);
            return;
        }
        for (String k : DETAIL_STRINGS) {
            String v = str(c.form, k);
            if (v != null) o.addProperty(k, v);
        }
        for (String k : DETAIL_INTS) {
            Integer v = num(c.form, k);
            if (v != null) o.addProperty(k, v);
        }
        JsonArray langs = new JsonArray();
        String other = str(c.form, "otherlanguagename");
        String[][] kinds = {{"hindi", "Hindi"}, {"english", "English"}, {"other", other == null ? "" : other}};
        for (String[] kind : kinds) {
            JsonObject l = new JsonObject();
            l.addProperty("type", kind[1]);
            for (String f : new String[]{"read", "write", "speak"}) {
                Integer v = num(c.form, kind[0] + f);
                l.addProperty(f, v == null || v == 0 ? 0 : 1);
            }
            langs.add(l);
        }
        o.add("languageList", langs);
        json(ex, o);
    }

    /** The stored Aadhaar record, every value as a string. */
    private void aadhaarDetail(HttpExchange ex, Candidate c) throws IOException {
        JsonObject o = new JsonObject();
        if (c.aadhaar != null)
            for (Map.Entry<String, JsonElement> e : c.aadhaar.entrySet())
                if (e.getValue().isJsonPrimitive()) o.addProperty(e.getKey(), e.getValue().getAsString());
        json(ex, o);
    }

    /** Lookup lists from the seed (no userId). */
    private void lookups(HttpExchange ex) throws IOException {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"branch", "staffType", "dept", "staffGrades", "gradeLevels"})
            o.add(k, seed.has(k) ? seed.get(k).deepCopy() : new JsonArray());
        json(ex, o);
    }

    /** Creation record; status 1 creates the staff user once and replies "id/name/mobile". */
    private void saveCreation(HttpExchange ex, Candidate c, JsonObject b) throws IOException {
        c.creation = b;
        Integer st = num(b, "verificationstatus");
        if (st == null || st != 1) {
            text(ex, 200, "Pending");
            return;
        }
        if (c.staffId == null) {
            int max = 1000;
            for (String id : staff.keySet()) if (id.matches("\\d{1,9}")) max = Math.max(max, Integer.parseInt(id));
            c.staffId = String.valueOf(max + 1);
            addStaff(new Staff(c.staffId, random("abcdefghjkmnpqrstuvwxyz23456789", 8), c.name));
        }
        String name = c.name.replace('/', ' ');
        int room = 64 - c.staffId.length() - c.mobile.length() - 2;
        text(ex, 200, c.staffId + "/" + (name.length() > room ? name.substring(0, room) : name) + "/" + c.mobile);
    }

    /** SMS with the new staff id and password. */
    private void sendStaffSms(HttpExchange ex, Candidate c) throws IOException {
        Staff s = c.staffId == null ? null : staff.get(c.staffId);
        if (s == null) {
            text(ex, 200, "not sent: no staff id for " + c.mobile);
            return;
        }
        sms(c.mobile, s.name + ", your staff id " + s.id + " password " + s.password);
        text(ex, 200, "ok, staff id " + s.id + " sent to " + c.mobile);
    }
}
