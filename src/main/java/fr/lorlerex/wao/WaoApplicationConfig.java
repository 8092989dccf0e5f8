package fr.lorlerex.wao;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * The configuration of the program, read from a properties file: the one the system property
 * {@value #CONFIG_FILE_PROPERTY} names, else {@value #DEFAULT_CONFIG_FILE} in the directory the
 * program is started from.
 */
public class WaoApplicationConfig {

    public static final String CONFIG_FILE_PROPERTY = "wao.config";

    public static final String DEFAULT_CONFIG_FILE = "wao.properties";

    protected final Properties properties;

    public WaoApplicationConfig(Properties properties) {
        this.properties = properties;
    }

    /**
     * @return the configuration read from the configuration file
     */
    public static WaoApplicationConfig load() {
        Path path = Paths.get(System.getProperty(CONFIG_FILE_PROPERTY, DEFAULT_CONFIG_FILE));
        Properties properties = new Properties();
        try (InputStream stream = Files.newInputStream(path)) {
            properties.load(stream);
        } catch (IOException e) {
            throw new WaoTechnicalException("unable to read the configuration file " + path.toAbsolutePath(), e);
        }
        return new WaoApplicationConfig(properties);
    }

    protected String get(String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            throw new IllegalStateException("the configuration gives no " + key);
        }
        return value.trim();
    }

    public String getDbUrl() {
        return get("wao.db.url");
    }

    public String getDbUser() {
        return get("wao.db.user");
    }

    public String getDbPassword() {
        return get("wao.db.password");
    }

    /**
     * @return the login of the administrator created at the first start, when the database holds no user
     */
    public String getAdminLogin() {
        return get("wao.admin.login");
    }

    public String getAdminPassword() {
        return get("wao.admin.password");
    }
}
