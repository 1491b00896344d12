#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the support library AARs on the
# class path, links the resources with Debian's aapt into R.java and target/resources.ap_, and makes
# the files the remote config stand-in (stubs/configserver) needs: its key, the trust store and the
# hosts file that point config.example at this machine.
set -eu
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar-res

# 1. AAR classes: the app's into target/classes, Robolectric's (androidx.test) into test-classes.
if [ ! -f $t/aars.stamp ]; then
  for aar in $(find $t/aars -name '*.aar'); do
    name=$(basename "$aar" .aar)
    dir=$t/aar-res/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' -d "$dir" 2>/dev/null || true
    case "$aar" in */androidx/*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$dest"
    done
  done
  touch $t/aars.stamp
fi

# 2. Resources: the app's first, then the libraries' that its layouts and themes use.
libs="design appcompat-v7 recyclerview-v7 cardview-v7 transition coordinatorlayout support-compat"
if [ ! -f $t/resources.ap_ ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $t/resources.ap_)" ]; then
  args=(-S src/main/res)
  for l in $libs; do args+=(-S $t/aar-res/$l-28.0.0/res); done
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" \
    --extra-packages android.support.design:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.transition:android.support.coordinatorlayout:android.support.compat \
    -J $t/generated-sources/r -F $t/resources.ap_
fi
echo "android_resource_apk=$(pwd)/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties

# 3. The config stand-in's certificate for config.example, trusted by the JVM that runs the app.
if [ ! -f $t/config-trust.p12 ]; then
  keytool -genkeypair -alias config -keyalg RSA -keysize 2048 -validity 3650 -dname CN=config.example \
    -ext san=dns:config.example -keystore $t/config.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias config -keystore $t/config.p12 -storepass changeit -file $t/config.cer
  keytool -importcert -noprompt -alias config -file $t/config.cer -keystore $t/config-trust.p12 \
    -storetype PKCS12 -storepass changeit
fi
printf '127.0.0.1 config.example\n127.0.0.1 localhost\n' > $t/hosts
