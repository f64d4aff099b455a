package config;

/**
 * A source of configuration held by a DeviceIdCache built for it; it carries nothing itself.
 */
public class ConfigSource {
}
