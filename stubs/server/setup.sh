#!/usr/bin/env bash
# Test and start setup (not app code): androidx.test:monitor's classes out of its AAR, and the settings that
# point the station host at this machine: a hosts file mapping radio.station.example to 127.0.0.1, the radio
# server stand-in's self-signed key (target/radio-server.jks) and a trust store holding its certificate.
set -e
t="$1"
mkdir -p "$t"
[ -f "$t/monitor/classes.jar" ] || (cd "$t/monitor" && jar xf monitor.aar classes.jar)
echo "127.0.0.1 radio.station.example" > "$t/radio.hosts"
if [ ! -f "$t/radio.jks" ]; then
  keytool -genkeypair -keystore "$t/radio-server.jks" -storepass changeit -keypass changeit -alias radio \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=radio.station.example \
    -ext SAN=dns:radio.station.example -noprompt >/dev/null 2>&1
  keytool -exportcert -keystore "$t/radio-server.jks" -storepass changeit -alias radio -file "$t/radio.crt" >/dev/null 2>&1
  keytool -importcert -keystore "$t/radio.jks" -storepass changeit -alias radio -file "$t/radio.crt" -noprompt >/dev/null 2>&1
fi
