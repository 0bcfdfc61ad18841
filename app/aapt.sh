#!/usr/bin/env bash
# Makes R for every package that the built sources take R from, and the resource APK that
# Robolectric reads, with Debian's aapt 1 against Debian's framework-res (API 29).
# Run by Maven from app/ in generate-sources; the sources to scan are in target/src.
set -euo pipefail
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
top=$(cd .. && pwd)
aars=$top/android-deps/target/aars
out=target/generated-sources/aapt
work=target/aapt
rm -rf "$out" "$work"
mkdir -p "$out" "$work/res"

# Copies of the AAR res, rewritten where aapt 1 rejects aapt2-only forms. The old support
# library (kept for ARouter's classes) and android.arch bring no resources the app uses.
res_args=()
packages=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  case "$name" in com.android.support.*|android.arch.*) continue ;; esac
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$work/res/$name"
  find "$work/res/$name" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  find "$work/res/$name" -name '*.xml' -path '*layout*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  res_args+=(-S "$work/res/$name")
done

# The app's own R packages: each import of X.R, each qualified X.R.type use, and the package of
# each file that uses R without importing it.
app_packages=$(
  {
    { grep -rhoE '^import [A-Za-z0-9_.]+\.R(\.[a-z]+)?( as [A-Za-z0-9_]+)?;?$' target/src ../stubs || :; } | sed -E 's/^import //; s/;$//; s/ as [A-Za-z0-9_]+$//; s/\.R(\.[a-z]+)?$//'
    { grep -rhoE '\b([a-z][A-Za-z0-9_]*\.)+R\.(anim|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\b' target/src ../stubs || :; } \
      | grep -v '^android\.R\.' | sed -E 's/\.R\.[a-z]+$//'
    { grep -rlE '(^|[^A-Za-z0-9_.])R\.[a-z]+\.' target/src ../stubs || :; } | while read -r f; do
      grep -qE '^import [A-Za-z0-9_.]+\.R;?$' "$f" || sed -nE 's/^package ([A-Za-z0-9_.]+);?.*/\1/p' "$f" | head -1
    done
  } | sort -u | grep -vx 'android' || true
)
manifest_pkg=$(grep -o 'package="[^"]*"' ../AndroidManifest.xml | head -1 | cut -d'"' -f2)
extra=$(printf '%s\n' "${packages[@]}" $app_packages | sort -u | grep -vx "$manifest_pkg" | paste -sd: -)

python3 ../tools/pin-ids.py

aapt package -f -m --auto-add-overlay \
  -M ../AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -S ../res "${res_args[@]}" \
  -A ../assets \
  -J "$out" -F target/app.ap_ \
  --extra-packages "$extra"

# Robolectric finds the manifest and resources through this file.
cfg=target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$(pwd)/../AndroidManifest.xml
android_resource_apk=$(pwd)/target/app.ap_
android_custom_package=$manifest_pkg
EOF
