#!/bin/bash
# Puts the AARs' classes on the classpath and makes R.java and the resource APK with Debian's aapt.
set -e
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/assets" "$t/test-classes/com/android/tools"
res=(-S "$base/src/main/res")
pkgs=game.kemco.billing:game.syronor.activation
# The old support library first, so that androidx classes of the same name win; its resources
# clash with androidx.core's and nothing here uses them.
for aar in "$t"/aar/com.android.support.*.aar $(ls "$t"/aar/*.aar | grep -v /com.android.support.); do
	d=$t/aar-x/$(basename "$aar" .aar)
	[ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
	[ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$t/classes"
	case "$aar" in */com.android.support.*) ;; *) [ -z "$(ls -A "$d/res" 2>/dev/null)" ] || res+=(-S "$d/res");; esac
	pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
done
# -0 bin: the packed game data (res/drawable/*.bin) stays stored, so openRawResource reads it as written.
aapt package -f -m --auto-add-overlay -0 bin -J "$t/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
	"${res[@]}" -I "$fw" -F "$t/resources.ap_" --extra-packages "$pkgs"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/assets
android_custom_package=syronor.hitpoint.machine
END
