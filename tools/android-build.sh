#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR on the class path
# (target/classes), and runs Debian's aapt over the app's res and every AAR's res to make
# R.java for each package and the resource apk that Robolectric loads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar-files"
classes="$target/classes"
work="$target/aar-res"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$work" "$gen"

# App packages whose R the code reads (com.lm.location keeps its own R.java).
packages="com.lm.common:com.lm.help:com.lm.home:com.lm.login:com.lm.my:com.lm.personnel:com.lm.search"
packages="$packages:com.lm.tool_credit:com.lm.classify:com.lm.face_verify:com.lm.pay:com.lm.message:com.bigkoo.pickerview"
resdirs=()
for aar in "$aars"/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$work/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -n "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
        'META-INF/versions/*' 'module-info.class' -d "$classes"
    done
    # attrs newer than the API 29 framework-res that aapt links against
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e '/android:lStar/d' -e 's/<id name=("[^"]*")\/>/<item type="id" name=\1\/>/' \
        -e 's/<attr format="[a-z]*" name="(android:[A-Za-z]*)"\/>/<attr name="\1"\/>/' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
      rm -rf "$dir"/res/*-v3[1-9]* "$dir"/res/*-v3[1-9]
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    packages="$packages:$pkg"
    resdirs+=(-S "$dir/res")
  fi
done

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"

# Robolectric reads this to load the binary resources.
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lm.bossrecruit
PROPS
